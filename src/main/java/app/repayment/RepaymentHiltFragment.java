/*
 * Base for view-binding fragments that must be a RepaymentScreen and get their dependencies from a
 * Hilt fragment component. On first attach it sets up a context wrapper, lazily creates the
 * component manager and passes itself to RepaymentInjector for a single injection. getContext
 * returns the kept wrapper, inflation uses a fresh wrapper, and view models come through Hilt's
 * factory. The binding factory goes unchanged to ViewBindingFragment.
 */
package app.repayment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ViewBindingFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kotlin.jvm.functions.Function3;

import uz.agrobank.mobile.ui.screen.newVelviTro.repayment.RepaymentScreen;

public abstract class RepaymentHiltFragment<VB extends androidx.viewbinding.ViewBinding> extends ViewBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Published by generatedComponent after a locked null check; volatile makes the write visible
     * to lock-free readers.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps injection to one run even when both onAttach overloads fire in the same attach.
     */
    public boolean injected = false;
    public android.content.ContextWrapper contextWrapper;
    public boolean isGeneratedContext;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a wrapper from an earlier attach belongs to a
        // different activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            // The flag is set first, then the component, cast to RepaymentInjector, receives this
            // fragment; the cast throws unless the subclass is RepaymentScreen.
            injected = true;
            ((RepaymentInjector) generatedComponent()).injectRepayment((RepaymentScreen) this);
        }
    }

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            Context ctx = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(ctx, this);
            // Stored once with the wrapper and consulted by getContext whenever the base context
            // is null.
            this.isGeneratedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call builds a new wrapper around the inflater so inflated views can reach the
        // fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: only the first caller builds the manager, and later calls skip
        // the lock.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            injected = true;
            ((RepaymentInjector) generatedComponent()).injectRepayment((RepaymentScreen) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null without a base context unless the fix flag is disabled, in which case the
        // stored wrapper is still returned.
        if (super.getContext() == null && !this.isGeneratedContext) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes view model creation through Hilt, falling back to the framework's default
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The factory takes an inflater, a parent and an attach flag and returns VB.
     */
    public RepaymentHiltFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> binding) {
        super(binding);
    }
}

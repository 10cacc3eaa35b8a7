/*
 * Hilt base for a view-binding fragment. It creates its FragmentComponentManager lazily and once,
 * and it wraps the host context and layout inflater so both carry the fragment component. On the
 * first attach, through either overload, it casts the component to ErrorCheckComponent and runs
 * injection. getContext depends on onAttach having built the wrapper first. The ViewModel factory
 * is routed through Hilt.
 */
package app.payment.errorcheck;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kotlin.jvm.functions.Function3;

import app.ui.base.ViewBindingFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.viewbinding.ViewBinding;

import uz.agrobank.mobile.ui.screen.payment.payment_error_check.PaymentErrorCheckScreen;

public abstract class HiltViewBindingFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {
    /**
     * Taken from the FragmentGetContextFix flag when the wrapper is built; when true, getContext
     * keeps returning the wrapper after the base context is gone.
     */
    public boolean componentContextReady;
    /**
     * Stops injection from running twice when both onAttach overloads fire for one attach.
     */
    public boolean injected = false;
    public android.content.ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public HiltViewBindingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the check is repeated under componentLock, so concurrent first
        // calls create a single manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null, so this returns null unless the flag allows
        // handing back an already built wrapper.
        if (super.getContext() == null && !this.componentContextReady) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory original = super.getDefaultViewModelProviderFactory();
        // The Hilt factory creates injected ViewModels and hands other classes to the original
        // default factory.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this, original);
        return factory;
    }

    public final void initializeComponentContext() {
        // Built only once; a later change of the base context does not replace the first wrapper.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the cloned inflater get a context that can reach the fragment
        // component.
        android.content.ContextWrapper context = FragmentComponentManager.createContextWrapper(layoutInflater, this);
        return layoutInflater.cloneInContext(context);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ErrorCheckComponent component = (ErrorCheckComponent) generatedComponent();
            PaymentErrorCheckScreen fragment = (PaymentErrorCheckScreen) this;
            component.injectFragment();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper already exists only after an earlier attach. It must resolve to this same
        // activity, otherwise checkState throws IllegalStateException.
        boolean contextMatches = this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity;
        Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ErrorCheckComponent component = (ErrorCheckComponent) generatedComponent();
            PaymentErrorCheckScreen fragment = (PaymentErrorCheckScreen) this;
            component.injectFragment();
        }
    }
}

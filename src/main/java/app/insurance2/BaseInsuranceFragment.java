/*
 * Adds Hilt injection to a view-binding fragment whose concrete type is InsuranceListScreen. On
 * attach it builds a Hilt-aware wrapper around the host context, lazily creates a
 * FragmentComponentManager and calls the component's inject once. The injected flag and the
 * null-check in initializeComponentContext keep both onAttach overloads from repeating that work.
 * getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory then return the
 * Hilt-aware context, inflater and factory, so the screen's views and view models resolve through
 * the same component.
 */
package app.insurance2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.ui.base.ViewBindingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

import uz.agrobank.mobile.ui.screen.insurance.insuranceListScreen.InsuranceListScreen;

public abstract class BaseInsuranceFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {
    /**
     * Context wrapper that is built on first attach and returned by getContext from then on.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * True when Hilt's getContext fix is disabled. getContext then keeps returning the old wrapper
     * after detach instead of null.
     */
    public boolean hiltContext;
    /**
     * Volatile so that a manager published inside the lock is seen fully constructed by threads
     * that read it without locking.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Flipped before inject is called, so the nested or repeated onAttach call does not inject
     * twice.
     */
    public boolean injected;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper currentWrapper = this.contextWrapper;
        // Fails with IllegalStateException when an existing wrapper belongs to a different
        // activity than the one now attaching, because reusing it would leak the old host.
        dagger.hilt.internal.Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            InsuranceListComponent component = (InsuranceListComponent) generatedComponent();
            // the cast fails fast when this is not an InsuranceListScreen
            InsuranceListScreen screen = (InsuranceListScreen) this;
            component.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Fragment.onAttach(Context) in androidx already calls the Activity overload when an
        // activity hosts the fragment. This check therefore usually finds injection done.
        if (!this.injected) {
            this.injected = true;
            InsuranceListComponent component = (InsuranceListComponent) generatedComponent();
            // the cast fails fast when this is not an InsuranceListScreen
            InsuranceListScreen screen = (InsuranceListScreen) this;
            component.inject();
        }
    }

    /**
     * The inflater function takes a LayoutInflater, a parent ViewGroup and a Boolean, and returns
     * VB. It is passed unchanged to ViewBindingFragment. This constructor only adds the lock and
     * the injected flag.
     */
    public BaseInsuranceFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: a lock-free fast path once the manager exists, and a second
        // check under componentLock so that concurrent first calls still create one manager.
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
        // With no base context and the fix enabled, null is returned, matching the plain fragment
        // before attach or after detach.
        if (super.getContext() == null && !this.hiltContext) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one. View models annotated for Hilt are built with
        // their dependencies, and any others fall back.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Runs once. The base context must already be present, which holds because each onAttach
        // calls super.onAttach first.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning with a Hilt wrapper lets views inflated from this fragment's layout look up the
        // fragment component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}

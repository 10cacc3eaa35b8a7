/*
 * Base for the VelviTroConfirmScreen fragment that attaches it to Hilt. When either onAttach
 * overload runs, it creates the context wrapper once and, on first attach only, gets the fragment
 * component through double-checked lazy creation and calls VelviTroConfirmInjector.inject on it.
 * That inject takes no arguments, so this fragment itself is not handed to the component.
 * getContext returns the cached wrapper, the layout inflater is cloned with a wrapper carrying
 * this fragment, and the ViewModel factory is Hilt's. The subclass must be VelviTroConfirmScreen
 * for the casts to succeed.
 */
package velvitro.confirm;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kotlin.jvm.functions.Function3;

import uz.agrobank.mobile.ui.screen.newVelviTro.microLoadConfirmScreen.VelviTroConfirmScreen;

public abstract class VelviTroConfirmInjectFragment<VB extends androidx.viewbinding.ViewBinding> extends ViewBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile because generatedComponent reads it outside the lock before deciding whether to
     * create it.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped to true before calling inject, so repeated attaches never inject twice.
     */
    public boolean injected = false;

    public VelviTroConfirmInjectFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    // The component manager is created lazily with double-checked locking.
    @Override
    public final Object generatedComponent() {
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
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Creating the wrapper first means getContext already returns it by the time injection
        // runs.
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The component built by the manager implements VelviTroConfirmInjector; any other
        // component type throws ClassCastException here.
        VelviTroConfirmInjector injector = (VelviTroConfirmInjector) generatedComponent();
        // The cast only checks that this fragment is the screen being injected.
        VelviTroConfirmScreen screen = (VelviTroConfirmScreen) this;
        injector.inject();
    }

    /**
     * Created once from the first non-wrapped host context and kept for the life of this instance.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * Result of the get-context-fix flag; when true, getContext keeps returning the wrapper even
     * after detach.
     */
    public boolean hasParentContext;

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null after detach unless the flag was set, matching a plain fragment's
        // behaviour.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // Fails with IllegalStateException when an existing wrapper points at another activity,
        // meaning the same instance was attached to two activities.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        VelviTroConfirmInjector injector = (VelviTroConfirmInjector) generatedComponent();
        // The cast only checks that this fragment is the screen being injected.
        VelviTroConfirmScreen screen = (VelviTroConfirmScreen) this;
        injector.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see a context that leads Hilt back to this
        // fragment.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}

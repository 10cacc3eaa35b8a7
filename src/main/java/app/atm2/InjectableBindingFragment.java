/*
 * Base fragment for the ATM and branch map screen. It creates its fragment-level component lazily,
 * injects on the first attach, and hands out a wrapped Context and LayoutInflater tied to that
 * component. Both onAttach overloads share the injected flag, so whichever runs first performs the
 * injection. componentContext is built once per instance and then reused, which is why an instance
 * reattached to a different activity is rejected.
 */
package app.atm2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ViewBindingFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.jvm.functions.Function3;

import uz.agrobank.mobile.ui.screen.atmAndBranch.googleMap.BankomatsAndATMScreen;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableBindingFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before inject is called, so the other onAttach overload and any later attach skip
     * injection.
     */
    public boolean injected = false;
    public android.content.ContextWrapper componentContext;

    /**
     * Read from the host Context when the wrapper is first built. True lets getContext hand out
     * the wrapper even while detached.
     */
    public boolean disableContextWrapping;

    public InjectableBindingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field. The lock object guards only this one
        // creation.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = componentContext;
        // Throws IllegalStateException if a wrapper already exists for another activity, for
        // example when the same instance is attached to activity A and then to B. On the first
        // attach the wrapper is still null, so the check passes.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null|| FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The component must implement BankomatsScreenInjector and this must be a
            // BankomatsAndATMScreen, or the casts throw ClassCastException.
            BankomatsScreenInjector injector = (BankomatsScreenInjector) generatedComponent();
            BankomatsAndATMScreen screen = (BankomatsAndATMScreen) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            BankomatsScreenInjector injector = (BankomatsScreenInjector) generatedComponent();
            BankomatsAndATMScreen screen = (BankomatsAndATMScreen) this;
            injector.inject();
        }
    }

    @Override
    public final Context getContext() {
        // While detached with wrapping enabled, this returns null as a plain Fragment would.
        // Otherwise it returns the cached wrapper.
        if (super.getContext() == null && !disableContextWrapping) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Built only once, so later calls keep the first wrapper even after a new attach.
            componentContext =FragmentComponentManager.createContextWrapper(super.getContext(),this);
            disableContextWrapping = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a wrapped context lets the views this fragment inflates reach
        // its component.
        return  superLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

}

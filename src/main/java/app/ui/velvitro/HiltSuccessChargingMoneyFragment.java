/*
 * Hilt base fragment for a SuccessCharchingMoneyScreen subclass. When first attached it wraps the
 * host context once, lazily creates a FragmentComponentManager, and calls the argument-free inject
 * of SuccessChargingMoneyInjector on its component. The single wrapper is what getContext returns
 * and what the layout inflater is cloned into. The ViewModel factory is routed through Hilt.
 * Injection happens at most once per instance, since the injected flag is checked in both onAttach
 * overloads.
 */
package app.ui.velvitro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.base.ViewBindingFragment;

import kotlin.jvm.functions.Function3;

import uz.agrobank.mobile.ui.screen.newVelviTro.successCharchingMoneyScreen.SuccessCharchingMoneyScreen;

public abstract class HiltSuccessChargingMoneyFragment<VB extends androidx.viewbinding.ViewBinding> extends ViewBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentContext;
    public boolean contextInjected;
    /**
     * Volatile so the lock-free null check in generatedComponent sees a manager only after it is
     * fully constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper fragmentContextWrapper = componentContext;
        // Raises IllegalStateException when a wrapper exists for another activity. The wrapper is
        // kept for the life of the instance, so reattaching to a new host is rejected here.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Setting injected before inject means a second attach callback on this instance skips
        // injection entirely.
        if (!injected) {
            injected = true;
            SuccessChargingMoneyInjector injector = (SuccessChargingMoneyInjector) generatedComponent();
            // The injector takes no argument, but this fragment must still be the screen
            SuccessCharchingMoneyScreen screen = (SuccessCharchingMoneyScreen) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            SuccessChargingMoneyInjector injector = (SuccessChargingMoneyInjector) generatedComponent();
            // Same cast as the Activity overload: a subclass that is not a
            // SuccessCharchingMoneyScreen fails here with ClassCastException.
            SuccessCharchingMoneyScreen screen = (SuccessCharchingMoneyScreen) this;
            injector.inject();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: threads that find the manager already set skip the lock, and the
        // inner check prevents a second manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null is returned only if the host context is null and the flag is false. When the flag
        // is true, the stale wrapper is handed back even after detach.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt's fragment factory, so ViewModels are built
        // through the component.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Builds the wrapper and reads the flag only on the first call. Every later call, from
        // onAttach or getContext, reuses them.
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether the get-context fix is disabled for this host, which decides
            // getContext's result after detach.
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater lf = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the cloned inflater get the wrapper as their context, which links
        // them to the fragment's component.
        return lf.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(lf, this));
    }

    /**
     * Forwards the binding lambda, which maps an inflater, a parent and a Boolean to VB, to
     * ViewBindingFragment.
     */
    public HiltSuccessChargingMoneyFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

}

/*
 * Base fragment linking a map screen to Hilt. On first attach it asks a lazily built
 * FragmentComponentManager for the component, casts that to BankomatsScreenComponent and this
 * fragment to BankomatsAndATMHuaweiScreen, and then calls the component's argument-free inject.
 * The same component backs getContext, the layout inflater and the view model factory, through one
 * componentContext wrapper created once and shared. The injected flag stops a second injection.
 */
package app.ui.hilt;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ViewBindingFragment;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import uz.agrobank.mobile.ui.screen.atmAndBranch.googleMap.hueweiMap.BankomatsAndATMHuaweiScreen;

/**
 * Concrete subclasses must be BankomatsAndATMHuaweiScreen, and the component must implement
 * BankomatsScreenComponent; either cast in onAttach throws ClassCastException otherwise.
 */
public abstract class BankomatsMapHiltFragment<VB extends ViewBinding>
         extends ViewBindingFragment<VB> implements GeneratedComponentManager {

    /**
     * Volatile so that the unlocked read in generatedComponent sees a fully built manager;
     * componentLock guards its creation.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public android.content.ContextWrapper componentContext;
    public boolean wrapsParentContext;
    public boolean injected = false;

    /**
     * On a repeat attach, the existing wrapper must belong to the same activity, or checkState
     * throws IllegalStateException. AndroidX onAttach(Context) calls this overload when the host
     * has an activity, so the injected flag keeps the Context path from repeating the inject call.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = componentContext;
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            BankomatsScreenComponent bankomatsScreenComponent = (BankomatsScreenComponent) generatedComponent();
            BankomatsAndATMHuaweiScreen bankomatsAndATMHuaweiScreen = (BankomatsAndATMHuaweiScreen) BankomatsMapHiltFragment.this;
            bankomatsScreenComponent.inject();
        }
    }

    /**
     * Handles hosts without an activity as well. The wrapper is built first, and the inject call
     * is skipped if the Activity overload already ran it.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            BankomatsScreenComponent bankomatsScreenComponent = (BankomatsScreenComponent) generatedComponent();
            BankomatsAndATMHuaweiScreen bankomatsAndATMHuaweiScreen = (BankomatsAndATMHuaweiScreen) BankomatsMapHiltFragment.this;
            bankomatsScreenComponent.inject();
        }
    }

    public BankomatsMapHiltFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    /**
     * Double-checked creation under componentLock yields one manager per fragment. Every call then
     * asks that manager for the component.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Returns null after detachment unless wrapsParentContext is true; otherwise it initializes
     * and returns the shared wrapper.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !wrapsParentContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Uses super.getContext() because the overridden getContext would call back here and recurse.
     * It runs once, while componentContext is still null.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            wrapsParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The cloned inflater carries a context wrapper around this fragment, so inflated views reach
     * the fragment's component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(
                baseInflater, this));
    }
}

/*
 * Base fragment connecting HuaweiMapScreen to Hilt. When first attached, it obtains the component
 * from a FragmentComponentManager built on demand, casts it to HuaweiMapComponent and this
 * fragment to HuaweiMapScreen, and calls the component's inject, which takes no arguments.
 * getContext, inflation and the view model factory also go through that component via one shared
 * componentContext. The injected flag allows only a single injection per instance.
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

import uz.agrobank.mobile.ui.screen.atmAndBranch.googleMap.hueweiMap.HuaweiMapScreen;

/**
 * Subclasses must be HuaweiMapScreen, and the component must implement HuaweiMapComponent;
 * otherwise the casts in onAttach throw ClassCastException.
 */
public abstract class HuaweiMapHiltFragment<VB extends ViewBinding>
        extends ViewBindingFragment<VB> implements GeneratedComponentManager {
    /**
     * generatedComponent reads this without holding componentLock, so it is volatile to publish
     * the finished manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public android.content.ContextWrapper componentContext;
    public boolean wrapsParentContext;
    public boolean injected = false;

    /**
     * A second attach must come from the activity the current wrapper was made for; otherwise
     * checkState throws IllegalStateException. AndroidX forwards onAttach(Context) into this
     * overload when an activity hosts the fragment, and the flag then keeps the inject call to one
     * run.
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
            HuaweiMapComponent huaweiMapComponent = (HuaweiMapComponent) generatedComponent();
            HuaweiMapScreen huaweiMapScreen = (HuaweiMapScreen) HuaweiMapHiltFragment.this;
            huaweiMapComponent.inject();
        }
    }

    /**
     * Creates the wrapper before any injection, and does nothing more if injection already
     * happened in the Activity overload.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            HuaweiMapComponent huaweiMapComponent = (HuaweiMapComponent) generatedComponent();
            HuaweiMapScreen huaweiMapScreen = (HuaweiMapScreen) HuaweiMapHiltFragment.this;
            huaweiMapComponent.inject();
        }
    }

    public HuaweiMapHiltFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    /**
     * Only callers that find no manager take the lock, and the second null check ensures exactly
     * one manager is stored.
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
     * Hands back null once the base fragment is detached, unless wrapsParentContext is set;
     * otherwise it returns the wrapper, creating it on first use.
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
     * Reads super.getContext() to avoid re-entering through the overridden getContext. The
     * assignments happen only the first time, while componentContext is null.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            wrapsParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Wraps the base inflater's context around this fragment, so views it inflates see the
     * component context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(
                baseInflater, this));
    }
}

/*
 * Connects a view-binding fragment to Hilt by building its component lazily, wrapping the host
 * context and layout inflater so injected dependencies reach views, and routing view-model
 * creation through Hilt's factory. Either onAttach overload first runs initializeComponentContext
 * and then, once per instance, casts the component to CloseDepositScreenInjector and injects this
 * fragment. Members of CloseDepositScreen are therefore only ready after attach.
 */
package app.click;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.base.ViewBindingFragment;
import kotlin.jvm.functions.Function3;

import uz.agrobank.mobile.ui.screen.newDeposit.close.CloseDepositScreen;

public abstract class ViewBindingHiltFragment<VB extends androidx.viewbinding.ViewBinding>
    extends ViewBindingFragment<VB>
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Created on first use by generatedComponent; volatile so the double-checked lock publishes a
     * fully built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public android.content.ContextWrapper contextWrapper;
    /**
     * Set before the inject call, so a second attach through either overload never injects again.
     */
    public boolean injected = false;

    public ViewBindingHiltFragment(@NonNull Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        // The outer null check skips the lock once the manager exists; the inner one stops two
        // threads that both saw null from creating two managers.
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
    public final Context getContext() {
        // Once detached, super.getContext() is null and null is returned unless
        // usesInjectedContext is true, in which case the wrapper made earlier is still returned;
        // before any attach the flag is false, so the result is null.
        if (super.getContext() == null && !usesInjectedContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    public boolean usesInjectedContext;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
            this,
            super.getDefaultViewModelProviderFactory());
    }

    /**
     * Cloning the inflater with a component-aware wrapper lets views inflated for this fragment
     * reach the fragment's Hilt component through their context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
            dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater,
                this));
    }

    public final void initializeComponentContext() {
        // Runs its body only once per instance: the wrapper and the flag are fixed by the first
        // context seen, and later calls keep them.
        if (contextWrapper == null) {
            contextWrapper =
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesInjectedContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The existing wrapper must belong to the activity being attached.
        android.content.ContextWrapper wrapper = contextWrapper;
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be"
                + " retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // These casts throw ClassCastException unless the component implements
            // CloseDepositScreenInjector and this object is a CloseDepositScreen.
            CloseDepositScreenInjector injector = (CloseDepositScreenInjector) generatedComponent();
            CloseDepositScreen uiFragment = (CloseDepositScreen) this;
            injector.injectCloseDepositScreen(uiFragment);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            CloseDepositScreenInjector injector = (CloseDepositScreenInjector) generatedComponent();
            CloseDepositScreen uiFragment = (CloseDepositScreen) this;
            injector.injectCloseDepositScreen(uiFragment);
        }
    }
}

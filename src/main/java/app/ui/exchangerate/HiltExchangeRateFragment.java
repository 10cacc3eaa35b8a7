/*
 * Hilt base fragment for a ValyutaMainScreen subclass. It lazily creates a
 * FragmentComponentManager, wraps the host context once, and on first attach casts the component
 * to ExchangeRateInjector and calls its argument-free inject. getContext and onGetLayoutInflater
 * both hand out that single wrapper, and ViewModel creation is routed through Hilt's fragment
 * factory. The injected flag keeps injection to one run even if both onAttach overloads fire.
 */
package app.ui.exchangerate;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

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

import uz.agrobank.mobile.ui.screen.exchangeRate.ValyutaMainScreen;

public abstract class HiltExchangeRateFragment<VB extends androidx.viewbinding.ViewBinding> extends ViewBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {
    public android.content.ContextWrapper componentContext;
    public boolean contextInjected;
    /**
     * Volatile because generatedComponent reads it outside the lock before deciding whether to
     * synchronise.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper fragmentContextWrapper = componentContext;
        // Fails with IllegalStateException if a wrapper already exists whose activity differs from
        // the new one, since initializeComponentContext never replaces it.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Marking injected first makes any later onAttach call on this instance skip the block.
        if (!injected) {
            injected = true;
            ExchangeRateInjector injector = (ExchangeRateInjector) generatedComponent();
            // The injector takes no argument, but this fragment must still be the screen
            ValyutaMainScreen screen = (ValyutaMainScreen) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ExchangeRateInjector injector = (ExchangeRateInjector) generatedComponent();
            // As in the Activity overload, a subclass that is not a ValyutaMainScreen fails here
            // with ClassCastException on first attach.
            ValyutaMainScreen screen = (ValyutaMainScreen) this;
            injector.inject();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: at most one manager is created even if two threads call this at
        // once, and later calls skip the lock.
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
        // With the host detached and the flag false this yields null. Otherwise the cached wrapper
        // comes back, created now if needed.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to Hilt's fragment factory, so ViewModels resolve
        // through the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Only set while componentContext is null, so the first attached context is the one
            // every later call sees.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether the get-context fix is disabled for this host. getContext reads this
            // to decide whether to keep returning the wrapper after detach.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater lf = super.onGetLayoutInflater(savedInstanceState);
        // The returned inflater is a clone bound to a wrapper, so inflated views resolve through
        // the fragment's component.
        return lf.cloneInContext(FragmentComponentManager.createContextWrapper(lf, this));
    }

    /**
     * The binding lambda is forwarded untouched to ViewBindingFragment, which owns VB creation.
     */
    public HiltExchangeRateFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

}

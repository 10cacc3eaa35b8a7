/*
 * Hilt-style base fragment for SolmeBexCodeScreen. On either onAttach overload it creates the
 * wrapped component context once, then casts the lazily built generated component to
 * PinScreenInjector and injects itself, with the injected flag keeping injection to a single time.
 * getContext, onGetLayoutInflater and the default ViewModel factory all route through
 * FragmentComponentManager and DefaultViewModelFactories. A subclass that is not a
 * SolmeBexCodeScreen fails the cast with ClassCastException.
 */
package solmebex.listeners;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.ui.base.ViewBindingFragment;

import uz.agrobank.mobile.ui.screen.p2p.pin.SolmeBexCodeScreen;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BindingHiltFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {

    /**
     * Created on the first attach and then kept, so later attaches reuse the same wrapper.
     */
    public ContextWrapper contextWrapper;
    public boolean isHiltContext;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BindingHiltFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Attaching again to a different activity fails checkState with IllegalStateException.
        boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The context must exist before injection, because dependencies may be resolved against
        // it.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((PinScreenInjector) generatedComponent()).injectPinScreen((SolmeBexCodeScreen) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((PinScreenInjector) generatedComponent()).injectPinScreen((SolmeBexCodeScreen) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unsynchronized check skips the lock after the first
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
    public final Context getContext() {
        // Returns null while detached unless isHiltContext is set, in which case the wrapper stays
        // available.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the same base context when the wrapper is created.
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the Hilt-wrapped context rather than the plain one.
        return localInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}

/*
 * Shares one lazily created Hilt component manager, and one context wrapper built from the host
 * context, across its lifecycle overrides. Attach first lets the superclass attach, then builds
 * the wrapper, then passes this fragment to CheckSolbeFenPinCodeInjector.inject on the generated
 * component. The injected flag stops later attaches from injecting again. getContext and the
 * inflater return wrapped contexts, and view-model lookup goes through Hilt's factory.
 */
package app.pincode;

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

import androidx.viewbinding.ViewBinding;

import app.ui.base.ViewBindingFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import uz.agrobank.mobile.ui.screen.solbeFen.torviNo.checkSolbeFenPinCode.CheckSolbeFenPinCode;

/**
 * Base for the pin-check screen that wires Hilt injection into attach, context, inflater and
 * view-model lookup; subclasses must be CheckSolbeFenPinCode or injection fails with a cast error.
 */
public abstract class CheckPinBaseFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Set from the get-context flag when the wrapper is first built. If it is true, getContext
     * still returns the wrapper once the host context is gone.
     */
    public boolean contextReady;
    /**
     * Volatile so that the first null check, made outside the lock, sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked: only the first caller takes the lock, and the inner check prevents a
        // second manager from being built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // Runs before initializeComponentContext so the wrapper is built from a non-null host
        // context.
        super.onAttach(activity);
        Context context = contextWrapper;
        // contextWrapper is still null on the first attach. On a later attach, the wrapper's
        // activity must match this one or an IllegalStateException is thrown.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();

        // Injecting at most once per instance covers both onAttach overloads and any repeated
        // attach. The casts throw ClassCastException if the component or this fragment has an
        // unexpected type.
        if (!injected) {
            injected = true;
            ((CheckSolbeFenPinCodeInjector) generatedComponent()).inject((CheckSolbeFenPinCode) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();

        if (!injected) {
            injected = true;
            ((CheckSolbeFenPinCodeInjector) generatedComponent()).inject((CheckSolbeFenPinCode) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while there is no host context, unless the recorded flag is true. Otherwise
        // it lazily builds and returns the wrapper.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater is cloned into a Hilt wrapper so views inflated for this fragment get that
        // wrapper as their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models are built by Hilt, and everything else goes to the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public CheckPinBaseFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }
}

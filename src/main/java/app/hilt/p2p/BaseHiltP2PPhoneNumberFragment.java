/*
 * Abstract base for a view-binding fragment run under Hilt, written for P2PPhoneNumberScreen
 * subclasses. On the first attach it casts the lazily built component to P2PPhoneNumberInjector
 * and passes this instance to injectP2PPhoneNumberScreen. getContext returns a wrapper joining the
 * host context to this fragment, onGetLayoutInflater clones the inflater with such a wrapper, and
 * view models come through Hilt's factory. The wrapper is made once, by whichever of onAttach or
 * getContext first calls initializeComponentContext.
 */
package app.hilt.p2p;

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

import uz.agrobank.mobile.ui.screen.p2p.byPhoneNumber.main.P2PPhoneNumberScreen;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;

public abstract class BaseHiltP2PPhoneNumberFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Stays true after the first attach, so injection into the screen happens once per instance.
     */
    public boolean injected = false;
    public boolean contextReady;

    public BaseHiltP2PPhoneNumberFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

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

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException if an existing wrapper belongs to a different activity than
        // the one now attaching.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((P2PPhoneNumberInjector) generatedComponent()).injectP2PPhoneNumberScreen((P2PPhoneNumberScreen) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Checked because both overloads may run on one attach; without it the screen would be
        // injected twice.
        if (!injected) {
            injected = true;
            ((P2PPhoneNumberInjector) generatedComponent()).injectP2PPhoneNumberScreen((P2PPhoneNumberScreen) this);
        }
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Captured once: getContext later uses it to decide whether to keep returning the
            // wrapper when the base context is gone.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a fresh wrapper around the inflater; the inflater from super itself is
        // not changed.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}

/*
 * Gives a view-binding fragment, which must be a RegPhoneScreen, its Hilt wiring. A lazily built
 * FragmentComponentManager supplies the component, and the host context is wrapped once and
 * reused. On first attach, the component is cast to RegPhoneScreenInjector and given this fragment
 * to inject, and a flag blocks any later injection. getContext, the layout inflater and the
 * default view-model factory all go through Hilt wrappers.
 */
package app.regphone;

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

import uz.agrobank.mobile.ui.screen.auth.regPhone.RegPhoneScreen;

public abstract class RegPhoneBaseFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Holds the get-context flag read when the wrapper is built. It decides whether getContext
     * returns null or the wrapper once detached.
     */
    public boolean contextReady;
    /**
     * Volatile so that the unlocked read in generatedComponent sees a completely constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The inner null check under componentLock ensures that two racing callers create exactly
        // one manager.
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
        // Must run before the wrapper is built so that super.getContext() is non-null.
        super.onAttach(activity);
        Context context = contextWrapper;
        // On a repeat attach, the existing wrapper's activity must equal the new one, otherwise an
        // IllegalStateException is thrown.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // One injection per instance: the flag is set first, so the other overload and later
        // attaches skip injection. The casts throw ClassCastException on an unexpected component
        // or subclass.
        if (!injected) {
            injected = true;
            ((RegPhoneScreenInjector) generatedComponent()).inject((RegPhoneScreen) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((RegPhoneScreenInjector) generatedComponent()).inject((RegPhoneScreen) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when detached and the flag is false. Otherwise it builds the wrapper on
        // demand.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater's Hilt wrapper becomes the context of the views inflated for this
        // fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Non-Hilt view models are created by the superclass default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public RegPhoneBaseFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }
}

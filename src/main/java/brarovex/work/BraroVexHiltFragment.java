/*
 * Connects a view-binding fragment to a Hilt fragment component. On attach it wraps the host
 * context for Hilt, lazily creates a FragmentComponentManager, and injects the fragment through
 * BraroVexInjector, guarded by the injected flag. getContext and onGetLayoutInflater expose the
 * wrapped context, so the component can be reached from the fragment and from its inflated views.
 * The default ViewModel factory is replaced by Hilt's factory wrapped around it.
 */
package brarovex.work;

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

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.ui.base.ViewBindingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import uz.agrobank.mobile.ui.screen.mycard.braroVex.BraroVexCard;

/**
 * Hilt wiring base whose concrete subclass must be BraroVexCard, since injection casts this to it.
 */
public abstract class BraroVexHiltFragment<VB extends ViewBinding> extends ViewBindingFragment<VB>
        implements GeneratedComponentManager {
    /**
     * Guards creation of componentManager; it is final so every thread locks the same monitor.
     */
    public final Object componentManagerLock = new Object();

    public ContextWrapper contextWrapper;
    /**
     * Set together with contextWrapper; when true, getContext returns the cached wrapper even
     * after the host context is gone.
     */
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;

    @Override
    public final Context getContext() {
        // With no host context and the fix on, null is returned instead of building a wrapper
        // around a null context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation: the volatile field lets readers skip the lock once it is
        // set, and the inner check keeps two racing threads from building two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Set before injecting, so when both onAttach overloads run for one attach, only the first one
     * injects.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        final ContextWrapper wrapper = contextWrapper;
        // Fails with IllegalStateException when a fragment with a cached wrapper is attached to a
        // different activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((BraroVexInjector) generatedComponent()).injectBraroVexCard((BraroVexCard) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((BraroVexInjector) generatedComponent()).injectBraroVexCard((BraroVexCard) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a Hilt wrapper, so views inflated for this fragment resolve the
        // component through their context.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    public BraroVexHiltFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }
}

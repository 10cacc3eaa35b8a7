/*
 * Base fragment that connects UZSandUsdOnlineConversionScreen to Hilt. It builds one
 * FragmentComponentManager on first use. It wraps the host context so that context lookups and
 * inflated views reach that component. On the first attach it injects the subclass through
 * UZSandUsdOnlineConversionScreen_GeneratedInjector. Before attach, getContext returns null unless
 * the wrapper was already built with the fix disabled.
 */
package uz.agrobank.mobile.ui.screen.onlineConversion.uzsUsd;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.jvm.functions.Function3;

import androidx.viewbinding.ViewBinding;
import android.content.ContextWrapper;

public abstract class Hilt_UZSandUsdOnlineConversionScreen<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {
    /**
     * Context returned by getContext; built once from the host context by
     * initializeComponentContext and not rebuilt while it is non-null.
     */
    public ContextWrapper componentContext;

    /**
     * volatile so that the unlocked null check in generatedComponent sees a manager fully
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning the wrapper even after the host context is gone.
     */
    public boolean contextWrapped;

    /**
     * Shared by both onAttach overloads: whichever runs first performs injection and the other
     * skips it.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second check inside the lock stops two threads from each
        // creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null)
                    this.componentManager = new FragmentComponentManager(this);
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and the fix not disabled, this returns null instead of wrapping a
        // null context.
        if (super.getContext() == null && !this.contextWrapped)
            return null;
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that ViewModels requested from this fragment can be created
        // through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.componentContext;
        // Rejects reattaching to a different activity, because the wrapper built for the first
        // activity would keep serving that old context.
        Preconditions.checkState((fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // members are injected only once per fragment instance
        if (!this.injected) {
            this.injected = true;
            ((UZSandUsdOnlineConversionScreen_GeneratedInjector)generatedComponent()).injectFragment((UZSandUsdOnlineConversionScreen)this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((UZSandUsdOnlineConversionScreen_GeneratedInjector)generatedComponent()).injectFragment((UZSandUsdOnlineConversionScreen)this);
        }
    }

    public Hilt_UZSandUsdOnlineConversionScreen(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a Hilt context wrapper so that views inflated by this fragment
        // can reach the fragment's component.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }
}

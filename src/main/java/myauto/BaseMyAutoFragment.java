/*
 * Hilt injection base for a view-binding fragment that must be a MyAutoFirstScreen at run time.
 * generatedComponent lazily builds one FragmentComponentManager. onAttach wraps the host context
 * once and injects the screen through MyAutoComponent.injectMyAutoFirstScreen, guarded so it runs
 * a single time. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory then serve
 * the component-aware wrapper and the Hilt view model factory in place of the plain ones.
 */
package myauto;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.jvm.functions.Function3;

import uz.agrobank.mobile.ui.screen.profile.myAvto.MyAutoFirstScreen;

public abstract class BaseMyAutoFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {
    public android.content.ContextWrapper componentContext;
    public boolean contextInitialized;
    /**
     * Double-checked in generatedComponent: volatile lets the first unlocked read skip the lock
     * once the manager is set.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseMyAutoFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflater) {
        super(inflater);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before any attach unless contextInitialized was set; after that the same
        // wrapper is returned.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextInitialized takes the flag check result, which decides whether getContext
            // keeps returning the wrapper once the host context is gone.
            this.contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.componentContext;
        boolean z = false;
        // Rejects a second attach to a different activity, since the wrapper built at the first
        // attach would still point to the old one.
        if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
            z = true;
        }
        dagger.hilt.internal.Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        // The flag is set before the inject call; the cast requires the runtime class to be
        // MyAutoFirstScreen.
        if (!this.injected) {
            this.injected = true;
            ((MyAutoComponent) this.generatedComponent()).injectMyAutoFirstScreen((MyAutoFirstScreen) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this path does not check that the activity is unchanged.
        super.onAttach(context);
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((MyAutoComponent) this.generatedComponent()).injectMyAutoFirstScreen((MyAutoFirstScreen) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapped context lets views inflated by this fragment see the
        // component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}

/*
 * Brings Hilt injection to a view-binding fragment. One FragmentComponentManager per instance is
 * built on demand, the fragment's context and inflater are wrapped so they expose this fragment's
 * component, and the default ViewModel factory comes from Hilt. Each attach overload lets the
 * framework attach, caches the wrapped context, casts the component to LchDataInjector and calls
 * its argument-free inject once. Casting this to LchDataScreen fails for any other subclass. The
 * injected flag and the cached wrapper are shared by both attach overloads and getContext.
 */
package app.virtualcard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import app.ui.base.ViewBindingFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function3;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import uz.agrobank.mobile.ui.screen.newVirtualCard.lch_data.LchDataScreen;

public abstract class LchDataFragmentBase<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {
    /**
     * Built once and kept for the fragment's lifetime, so it always refers to the first host
     * activity.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile, so the lock-free fast path in generatedComponent reads a fully initialised
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Hilt's get-context-fix flag; when true, the cached wrapper is still returned after the
     * framework context turns null.
     */
    public boolean hiltContextReady;
    public boolean injected = false;

    public LchDataFragmentBase(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: racing first calls still create just one manager, and later
        // calls skip synchronisation.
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
        // No host context and the flag unset means there is nothing to wrap, so null is returned,
        // as the framework does before attach.
        if (super.getContext() == null && !this.hiltContextReady) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    /**
     * Wraps the framework's factory so Hilt can build its view models, deferring to the wrapped
     * factory otherwise.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // The null check makes this a one-time step, so every later call is a no-op.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        ContextWrapper previousContext = this.componentContext;
        // A retained fragment attached again to another activity would keep a stale wrapper;
        // checkState then throws IllegalStateException.
        if (previousContext != null && FragmentComponentManager.findActivity(previousContext) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The framework's onAttach(Context) may also call this overload, so the flag is set first
        // to keep injection to a single run per instance.
        if (!this.injected) {
            this.injected = true;
            LchDataInjector injector = (LchDataInjector) generatedComponent();
            // the cast still checks the concrete screen type; the injector takes no argument
            LchDataScreen screen = (LchDataScreen) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            LchDataInjector injector = (LchDataInjector) generatedComponent();
            // the cast still checks the concrete screen type; the injector takes no argument
            LchDataScreen screen = (LchDataScreen) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone carries a context wrapping this fragment, so views inflated from it can reach
        // the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}

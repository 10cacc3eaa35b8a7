/*
 * Adds Hilt injection to the view-binding fragment that backs OneIdScreen. The first attach wraps
 * the host context, creates a FragmentComponentManager on demand and passes the fragment, cast to
 * OneIdScreen, to OneIdComponent.inject. The injected flag and the lazy wrapper make that sequence
 * run once, whichever onAttach overload the framework calls. The overridden getContext, layout
 * inflater and view-model factory then expose the Hilt-aware versions to the screen.
 */
package app.oneid;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.ui.base.ViewBindingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

import uz.agrobank.mobile.ui.screen.egovService.oneIdScreen.OneIdScreen;

public abstract class BaseOneIdFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {
    /**
     * Hilt wrapper for the host context. It stays null until attach and is reused afterwards.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * Holds whether the getContext fix is disabled. If it is, getContext keeps handing out the
     * wrapper once the base context is gone.
     */
    public boolean hiltContext;
    /**
     * Volatile because generatedComponent reads it outside the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Guards the single call to inject across both onAttach overloads.
     */
    public boolean injected;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper currentWrapper = this.contextWrapper;
        // Throws IllegalStateException if the instance is attached to a second, different activity
        // while still holding the first one's wrapper.
        dagger.hilt.internal.Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((OneIdComponent) generatedComponent()).inject((OneIdScreen) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // In androidx, Fragment.onAttach(Context) calls the Activity overload when an activity
        // hosts the fragment. By this point the flag is normally already set.
        if (!this.injected) {
            this.injected = true;
            ((OneIdComponent) generatedComponent()).inject((OneIdScreen) this);
        }
    }

    /**
     * Passes the binding inflater function straight to ViewBindingFragment. Only the lock and the
     * flag are set up here.
     */
    public BaseOneIdFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Checked twice, once without and once under componentLock, so exactly one manager is
        // created even on concurrent first use.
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
        // No base context and the fix enabled means the fragment is detached, so null is returned.
        if (super.getContext() == null && !this.hiltContext) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles view models annotated for Hilt and delegates any others to the
        // default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Runs only while the wrapper is null. Needs a non-null base context, which onAttach
        // provides by calling super first.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a context wrapped for Hilt, so they can be injected from this
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}

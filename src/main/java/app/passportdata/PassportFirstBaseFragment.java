/*
 * Gives Hilt wiring to a fragment base whose injection call takes no screen argument. On attach it
 * builds the context wrapper, lazily creates the fragment component and calls
 * injectPassportFirst() once per instance; getContext(), the view-model factory and the layout
 * inflater then share that wrapper and component.
 */
package app.passportdata;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class PassportFirstBaseFragment<VB extends androidx.viewbinding.ViewBinding> extends ViewBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper contextWrapper;
    public boolean hiltContext;
    /**
     * Double-checked locking on componentLock means this volatile manager is created at most once,
     * even under concurrent calls.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Passes on the first attach; after that the wrapper's activity must equal the new one,
        // otherwise an IllegalStateException is thrown.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        this.initializeComponentContext();

        // Nothing is cast or passed here; the flag alone stops the second onAttach overload from
        // injecting again.
        if (!this.injected) {
            this.injected = true;
            ((PassportFirstInjector)this.generatedComponent()).injectPassportFirst();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();

        if (!this.injected) {
            this.injected = true;
            ((PassportFirstInjector)this.generatedComponent()).injectPassportFirst();
        }
    }

    public final void initializeComponentContext() {
        // Creates the wrapper only on the first call, so later attaches keep the first host's
        // context.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // null means the fragment is not attached, unless hiltContext keeps the wrapper alive past
        // detach.
        if (super.getContext() == null && !hiltContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the default factory for view models Hilt does not know.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater's context wraps the original inflater, letting inflated views find
        // this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public PassportFirstBaseFragment(
            kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> viewBindingInflater
    ) {
        super(viewBindingInflater);
    }
}

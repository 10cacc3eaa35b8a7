/*
 * Makes a plain androidx Fragment injectable through a component cast to SimpleComponent, whose
 * injectSimple runs on the first attach only. The fragment is also cast to SimpleInjectable.
 * Attach builds one context wrapper from the host context, which getContext then returns.
 * generatedComponent creates the FragmentComponentManager on first use under componentLock. Layout
 * inflation clones the inflater into its own wrapper.
 */
package app.hilt.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltSimpleFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Cached for the life of the instance; its activity is the reference for the re-attach check
     * in onAttach(Activity).
     */
    public android.content.ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean usesHiltContext;

    @Override
    public final void onAttach(final Activity activity) {
        // super.onAttach must precede initializeComponentContext, which reads super.getContext()
        // to build the wrapper.
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on a first attach (null wrapper) and on a re-attach to the same activity;
        // otherwise throws with the message below.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initializeComponentContext();
        if (!injected) {
            // Set first, so whichever onAttach overload runs later finds it true and skips
            // injection.
            injected = true;
            SimpleComponent component = (SimpleComponent) generatedComponent();
            // The cast still checks the runtime type; the inject method takes no argument.
            SimpleInjectable injectable = (SimpleInjectable) this;
            component.injectSimple();
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            SimpleComponent component = (SimpleComponent) generatedComponent();
            // The cast still checks the runtime type; the inject method takes no argument.
            SimpleInjectable injectable = (SimpleInjectable) this;
            component.injectSimple();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unsynchronised check avoids locking once the manager exists, and the second check
        // inside the lock prevents creating two managers.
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
        // Both conditions must hold to return null. If the fix is disabled, a detached fragment
        // still gets its cached wrapper back.
        if (super.getContext() == null && !usesHiltContext) {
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
            // Derived from the unwrapped base context at the moment the wrapper is first built,
            // and not re-read later.
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper is built from the inflater on each call and is not cached.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}

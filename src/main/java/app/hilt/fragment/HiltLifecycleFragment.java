/*
 * Makes a plain androidx Fragment injectable. It lazily creates a FragmentComponentManager, and on
 * first attach has the component, cast to LifecycleComponent, run injectLifecycle. The fragment is
 * also cast to LifecycleInjectable there. The host context is wrapped once and shared through
 * getContext. Inflated views receive a separate wrapper built from the inflater. Both onAttach
 * overloads share the injected flag, so injection happens at most once per instance.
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

public abstract class HiltLifecycleFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Null until the first attach or the first getContext call that gets past the null check;
     * never cleared afterward.
     */
    public android.content.ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean usesHiltContext;

    @Override
    public final void onAttach(final Activity activity) {
        // Calling super first makes super.getContext() available to initializeComponentContext
        // below.
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // The existing wrapper, if any, must point at this same activity; a different one means
        // the fragment outlived its host, and checkState throws.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initializeComponentContext();
        if (!injected) {
            // Marking before injecting keeps the Context overload from repeating injection if both
            // overloads run.
            injected = true;
            LifecycleComponent component = (LifecycleComponent) generatedComponent();
            // The cast still checks the runtime type; the inject method takes no argument.
            LifecycleInjectable injectable = (LifecycleInjectable) this;
            component.injectLifecycle();
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            LifecycleComponent component = (LifecycleComponent) generatedComponent();
            // The cast still checks the runtime type; the inject method takes no argument.
            LifecycleInjectable injectable = (LifecycleInjectable) this;
            component.injectLifecycle();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: componentLock serialises only the first calls, and the volatile
        // field makes the built manager visible afterward.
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
        // Example: with the fix enabled (usesHiltContext false) and the fragment detached, this
        // returns null instead of a stale wrapper.
        if (super.getContext() == null && !usesHiltContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory with Hilt's DefaultViewModelFactories, so
        // ViewModels requested from this fragment can be created by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone is tied to a wrapper around the inflater itself, separate from contextWrapper,
        // so inflated views reach this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}

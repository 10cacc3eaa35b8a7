/*
 * Gives a DialogFragment injection by calling ComponentInjector on its generated component,
 * passing itself as a ComponentHolder. On attach, the host context is wrapped once, the component
 * manager is created on first demand, and injection runs only while injected is still false.
 * getContext returns the wrapper, or null before attach unless the context fix is disabled.
 * Inflated views get a separate wrapper around the inflater, and ViewModel creation goes through
 * Hilt's default factories.
 */
package app.hilt.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltInjectedFragment extends DialogFragment implements GeneratedComponentManager {

    public android.content.ContextWrapper contextWrapper;
    /**
     * Read once outside the lock and again inside it; volatile makes both reads and the final
     * return see a completed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean usesHiltContext;

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // A retained instance re-attached to a different activity fails here, because the stored
        // wrapper still resolves to the old one.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((ComponentInjector) generatedComponent()).injectComponent((ComponentHolder) this);
        }
    }

    @Override
    public final void onAttach(final Context context) {
        // super.onAttach runs first so that super.getContext() is non-null when
        // initializeComponentContext builds the wrapper from it.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            // Set before injecting, so a second attach, even through the Activity overload, does
            // not inject twice.
            injected = true;
            ((ComponentInjector) generatedComponent()).injectComponent((ComponentHolder) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // After the first creation, calls skip the lock entirely; under the lock only the first
        // thread in creates a manager.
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
            // When this is true, getContext keeps returning the cached wrapper even after the base
            // context has gone null.
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}

/*
 * Adds Hilt injection to a bottom-sheet dialog fragment whose concrete class must be
 * BottomSheetScreen. One FragmentComponentManager is created lazily and shared, and the host
 * context is wrapped once and reused by getContext. The inflater and the default view-model
 * factory are also wrapped by Hilt. On first attach, after the context is wrapped, the component
 * is cast to BottomSheetInjector and injectBottomSheetScreen is called, with a flag preventing
 * repeats.
 */
package app.regphone;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Records the get-context flag at wrapper creation. When it is true, getContext returns the
     * wrapper even after the host context becomes null.
     */
    public boolean contextReady;
    /**
     * Volatile so the lock-free first check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Only one manager is ever created: the second null check inside the lock blocks a racing
        // thread.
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
        // Calling the superclass first ensures super.getContext() is available when the wrapper is
        // created.
        super.onAttach(activity);
        // A non-null wrapper here comes from an earlier attach, and its activity must match this
        // one or an IllegalStateException is thrown.
        Context context = contextWrapper;
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The flag is set before injecting, so either overload and any repeated attach injects
        // only once.
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the component does not implement BottomSheetInjector.
            BottomSheetInjector injector = (BottomSheetInjector) generatedComponent();
            // Ensures this instance is the expected subclass before injecting.
            BottomSheetScreen screen = (BottomSheetScreen) this;
            injector.injectBottomSheetScreen();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            BottomSheetInjector injector = (BottomSheetInjector) generatedComponent();
            // Ensures this instance is the expected subclass before injecting.
            BottomSheetScreen screen = (BottomSheetScreen) this;
            injector.injectBottomSheetScreen();
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only when the host context is null and the flag is false. Otherwise the
        // wrapper is created if missing and returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a Hilt wrapper so views inflated for the sheet carry it as
        // their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the superclass factory for view models Hilt does not build.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

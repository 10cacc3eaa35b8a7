/*
 * Gives a Material bottom-sheet dialog fragment Hilt injection. On attach it wraps the host
 * context, creates one FragmentComponentManager on first use and runs the component's inject. Both
 * onAttach overloads go through initializeComponentContext and the injected flag, so the wrapper
 * and the injection are each set up at most once per instance. After that, getContext, the layout
 * inflater and the default view-model factory hand out Hilt-aware versions instead of the plain
 * ones.
 */
package app.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * Hilt-aware wrapper around the host context. It stays null until the first attach and is
     * reused afterwards.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * Whether Hilt's getContext fix is disabled for this host. When true, getContext keeps
     * returning the wrapper even after the base context is gone.
     */
    public boolean hiltContext;
    /**
     * Volatile so that the double-checked creation in generatedComponent hands other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Set before inject runs, so a second onAttach, or the nested overload call, skips injection.
     */
    public boolean injected;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper currentWrapper = this.contextWrapper;
        // A wrapper already built for a different activity means this instance moved between
        // hosts. The check then throws IllegalStateException rather than reusing the stale
        // context.
        Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            BottomSheetComponent component = (BottomSheetComponent) generatedComponent();
            // the cast fails fast when this is not a PaymentTypesSheet
            PaymentTypesSheet sheet = (PaymentTypesSheet) this;
            component.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // androidx Fragment.onAttach(Context) calls the Activity overload when an activity hosts
        // the fragment. Usually injection has already run by here, and this branch is skipped.
        if (!this.injected) {
            this.injected = true;
            BottomSheetComponent component = (BottomSheetComponent) generatedComponent();
            // the cast fails fast when this is not a PaymentTypesSheet
            PaymentTypesSheet sheet = (PaymentTypesSheet) this;
            component.inject();
        }
    }

    public BaseBottomSheet() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read skips the monitor once the manager exists. The second read inside the
        // lock stops two racing threads from each building one.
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
        // Before attach, or after detach when the fix is enabled, there is no base context, so
        // null is returned instead of a wrapper.
        if (super.getContext() == null && !this.hiltContext) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models declared for Hilt get their dependencies
        // injected. Other view models fall through to the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Only the first call does any work. A base context must exist by then, which the onAttach
        // overloads guarantee by calling super first.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a Hilt wrapper, so views inflated for this sheet can reach
        // the fragment's component for their own injection.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}

/*
 * Gives the OnlineVelviTroStep2 fragment base its Hilt wiring: a component-aware context and
 * inflater, Hilt's view model factory, and one-time member injection on attach. onAttach sets up
 * the context wrapper first, then fetches the component from generatedComponent and injects this
 * fragment through OnlineVelviTroStep2Injector. getContext and onGetLayoutInflater hand out that
 * same wrapper, so later lookups resolve through the same component.
 */
package app.velvitro.insurance;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ViewBindingFragment;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import kotlin.jvm.functions.Function3;
import uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep2.OnlineVelviTroStep2;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base fragment whose Hilt component is built on first use; both onAttach overloads cast the
 * concrete instance to OnlineVelviTroStep2, so only that screen can extend it.
 */
public abstract class BindingHiltFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {

    /**
     * volatile lets the unlocked null check in generatedComponent see a manager fully built by
     * another thread, and componentLock makes sure only one manager is created.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public android.content.ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Set before the first injection, so whichever onAttach overload runs first injects, and any
     * later call from either overload skips it.
     */
    public boolean injected = false;

    public BindingHiltFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attachment super.getContext() is null, and unless the fix flag is set, null is
        // returned instead of building a wrapper around no context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // The body runs only once. The wrapper and the fix flag both come from the first attached
        // context and are kept for later calls.
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater under the Hilt wrapper makes views inflated for this fragment see
        // the fragment's component context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameActivity;
        if (contextWrapper != null) {
            sameActivity = FragmentComponentManager.findActivity(contextWrapper) == activity;
        } else {
            sameActivity = true;
        }

        // Fails when a fragment already wrapped for one activity is attached to another, because
        // the cached wrapper and injected members belong to the first activity.
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The component must implement OnlineVelviTroStep2Injector, or the cast throws
            // ClassCastException.
            Object manager = this.generatedComponent();
            ((OnlineVelviTroStep2Injector) manager).inject((OnlineVelviTroStep2) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            Object manager = this.generatedComponent();
            ((OnlineVelviTroStep2Injector) manager).inject((OnlineVelviTroStep2) this);
        }
    }
}

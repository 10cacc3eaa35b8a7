/*
 * Gives a view-binding fragment, whose concrete class must be HistoryTypeFragment, its Hilt setup.
 * A single lazily built FragmentComponentManager backs the component, and the host context is
 * wrapped once and kept in contextWrapper. getContext, the inflater and the view-model factory all
 * route through Hilt wrappers. Either onAttach overload wraps the context and then calls
 * FragmentInjector.injectHistoryTypeFragment on the component, guarded so this happens at most
 * once per instance.
 */
package app.history3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import kotlin.jvm.functions.Function3;

import androidx.viewbinding.ViewBinding;

import app.ui.base.ViewBindingFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class InjectedBaseFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {

    public android.content.ContextWrapper contextWrapper;
    /**
     * Holds the get-context flag read when the wrapper is first built. getContext uses it to
     * decide between null and the wrapper after the host context is lost.
     */
    public boolean contextReady;
    /**
     * Volatile so a thread that skips the lock still sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Checking before and after taking componentLock keeps the lock off the common path and
        // still creates exactly one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) componentManager = new FragmentComponentManager(this);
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
        // The superclass attach must complete first, because initializeComponentContext reads
        // super.getContext().
        super.onAttach(activity);
        Context context = contextWrapper;
        // A wrapper left from a previous attach must belong to this same activity, otherwise an
        // IllegalStateException is thrown. This rejects a retained fragment that is moved to a new
        // activity.
        Preconditions.checkState(
                context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeComponentContext();

        // Setting the flag before injecting means a second attach, or the other overload, skips
        // injection.
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the component does not implement FragmentInjector.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // Ensures this instance is the expected subclass before injecting.
            HistoryTypeFragment fragment = (HistoryTypeFragment) this;
            injector.injectHistoryTypeFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // Ensures this instance is the expected subclass before injecting.
            HistoryTypeFragment fragment = (HistoryTypeFragment) this;
            injector.injectHistoryTypeFragment();
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false, this returns null. In every other case it
        // creates the wrapper on demand and returns it.
        if (super.getContext() == null && !contextReady) {
            return null;
        }

        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a Hilt wrapper, so views inflated for this fragment get that
        // wrapper as their context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Non-Hilt view models are delegated to the superclass default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The raw Function3 cast drops the generic checks so the InflateBinding value can be passed as
     * the superclass binding inflater.
     */
    public InjectedBaseFragment(HistoryTypeFragment.InflateBinding inflateBinding) {
        super((Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB>) (Function3) inflateBinding);
    }
}

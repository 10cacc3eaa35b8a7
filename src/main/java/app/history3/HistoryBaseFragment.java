/*
 * Wires Hilt into a view-binding fragment whose concrete class must be HistoryScreen. One
 * FragmentComponentManager is built lazily and shared by every override. The host context and the
 * layout inflater are wrapped with Hilt context wrappers, and default view-model creation goes
 * through the Hilt factory. On first attach the fragment wraps its context, casts the generated
 * component to HistoryScreenInjector and calls its injection method once. getContext and
 * initializeComponentContext share contextWrapper and contextReady, so the wrapper is built from
 * the host context once and then reused.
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

import uz.agrobank.mobile.ui.screen.historyscreen.historyMain.HistoryScreen;

public abstract class HistoryBaseFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {

    /**
     * Built once from the host context. A later attach checks it to confirm the host activity has
     * not changed.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * Flag result recorded when the wrapper is built. When it is true, getContext keeps returning
     * the wrapper after the host context has gone null.
     */
    public boolean contextReady;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists, and the inner
        // check stops two threads from each creating one.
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
        // super.onAttach runs first so that super.getContext() is set before the wrapper is built
        // from it.
        super.onAttach(activity);
        // The wrapper is read before it is initialized, so a non-null value comes from an earlier
        // attach. If that attach used a different activity, the state check fails.
        Context context = contextWrapper;
        Preconditions.checkState(
                context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeComponentContext();

        // The flag allows one injection per instance across both onAttach overloads and repeated
        // attaches. It is set before the injection call.
        if (!injected) {
            injected = true;
            // The cast throws ClassCastException if the generated component does not implement
            // HistoryScreenInjector.
            HistoryScreenInjector injector = (HistoryScreenInjector) generatedComponent();
            // Ensures this instance is the expected subclass before injecting.
            HistoryScreen screen = (HistoryScreen) this;
            injector.injectHistoryScreen();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            HistoryScreenInjector injector = (HistoryScreenInjector) generatedComponent();
            // Ensures this instance is the expected subclass before injecting.
            HistoryScreen screen = (HistoryScreen) this;
            injector.injectHistoryScreen();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the recorded flag says to keep serving the wrapper.
        // Otherwise it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !contextReady) {
            return null;
        }

        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned into a Hilt wrapper tied to this fragment, so views inflated
        // through it carry that wrapper as their context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models are built by the Hilt factory, and any others fall back to the default
        // factory passed in here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public HistoryBaseFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }
}

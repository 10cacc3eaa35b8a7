package app.carinfo;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.jvm.functions.Function3;

import app.ui.base.ViewBindingFragment;

import uz.agrobank.mobile.ui.screen.profile.myAvto.infoByCarNumber.InfoByCarNumberScreen;

/**
 * Base fragment that brings Hilt injection into a view-binding screen. It builds one
 * FragmentComponentManager on first use and wraps the host context so that lookups go through that
 * component. It injects the InfoByCarNumberScreen instance once, on the first attach. Both
 * onAttach overloads create the wrapper before injecting, and the injected flag stops any later
 * attach from injecting again. getContext, onGetLayoutInflater and the default ViewModel factory
 * all resolve through the same component, so views and ViewModels see the same graph.
 */
public abstract class CarInfoFragmentBase<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {

    /**
     * Built once by initializeComponentContext and stays null until that first runs; later calls
     * keep the first wrapper.
     */
    public android.content.ContextWrapper componentContext;

    // When set, getContext() keeps returning the wrapper even without a host context.
    public boolean allowDetachedContext;

    /**
     * Volatile so the double-checked lock in generatedComponent hands other threads a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set before the inject call, so even if injection throws, a later onAttach won't try again.
     */
    public boolean injected = false;

    public CarInfoFragmentBase(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach the host context is null, so null is returned unless the flag read at
        // first initialization allows handing back the detached wrapper.
        if (super.getContext() == null && !this.allowDetachedContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Runs once only, so a later host change isn't picked up here; onAttach(Activity)
            // checks for that case.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.allowDetachedContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The cast assumes the concrete subclass is InfoByCarNumberScreen; any other subclass
        // fails with ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((CarInfoInjector) generatedComponent()).injectCarInfoScreen((InfoByCarNumberScreen) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameContext = true;
        android.content.ContextWrapper contextWrapper = this.componentContext;
        // A stored wrapper tied to a different activity means the fragment moved between hosts,
        // and checkState then throws IllegalStateException.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameContext = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((CarInfoInjector) generatedComponent()).injectCarInfoScreen((InfoByCarNumberScreen) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a component-aware context so that views inflated for this
        // fragment can be injected as well.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}

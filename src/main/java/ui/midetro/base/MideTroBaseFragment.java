/*
 * Base fragment that wires a view-binding screen into Hilt. It creates its
 * FragmentComponentManager lazily, wraps both the context and the layout inflater around the
 * fragment, and injects the screen through MideTroEntryPoint on first attach. An attach call runs
 * initializeComponentContext, then generatedComponent, then a one-time injection tracked by the
 * injected flag. The contextWrapper and injected fields are read and written by both onAttach
 * overloads and by getContext.
 */
package ui.midetro.base;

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

import app.ui.base.ViewBindingFragment;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import uz.agrobank.mobile.ui.screen.mideTro.first.QrAndBarCodeScreen;

public abstract class MideTroBaseFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager<Object> {
    public boolean componentContextReady;
    public android.content.ContextWrapper contextWrapper;
    /**
     * Volatile for the double-checked lazy creation in generatedComponent; componentLock lets only
     * one thread construct the manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public MideTroBaseFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // Guarded by the null check, so the wrapper and componentContextReady are set on the first
        // call and never replaced.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper, so views it inflates can reach this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity;
        super.onAttach(activity);
        android.content.ContextWrapper existingWrapper = this.contextWrapper;
        // With no wrapper yet the check passes; otherwise the wrapper's activity must match the
        // new one, or checkState throws IllegalStateException.
        if (existingWrapper == null || FragmentComponentManager.findActivity(existingWrapper) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The cast means only QrAndBarCodeScreen may extend this class; any other subclass throws
        // ClassCastException on attach.
        if (!this.injected) {
            this.injected = true;
            ((MideTroEntryPoint) generatedComponent()).injectQrAndBarCodeScreen((QrAndBarCodeScreen) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Because super.onAttach(context) may call the Activity overload too, the injected flag
        // stops a second injection.
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((MideTroEntryPoint) generatedComponent()).injectQrAndBarCodeScreen((QrAndBarCodeScreen) this);
        }
    }

    @Override
    public final Context getContext() {
        // Once detached, the wrapper is only returned when the context fix is enabled
        if (super.getContext() == null && !this.componentContextReady) {
            // Reached only while detached with componentContextReady false, meaning
            // isFragmentGetContextFixDisabled returned false; if it returned true, the wrapper is
            // returned even when detached.
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is handed to DefaultViewModelFactories, and its result serves this
        // fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

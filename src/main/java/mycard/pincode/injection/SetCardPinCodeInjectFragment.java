/*
 * Base for the SetCardPinCodeScreen fragment that hooks Hilt dependency injection into attachment.
 * Each onAttach overload first creates the context wrapper if none exists, then injects through
 * the lazily built fragment component cast to SetCardPinCodeInjector, guarded by the injected flag
 * so it runs only on the first attach. The same wrapper is returned from getContext and wrapped
 * into the layout inflater, and ViewModels come from Hilt's fragment factory. Only a
 * SetCardPinCodeScreen subclass can pass the casts in onAttach.
 */
package mycard.pincode.injection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import kotlin.jvm.functions.Function3;

import uz.agrobank.mobile.ui.screen.mycard.setPinCode.SetCardPinCodeScreen;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class SetCardPinCodeInjectFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {
    /**
     * Read without the lock on the fast path, so it must be volatile for the double check in
     * generatedComponent to publish the manager correctly.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards against a second injection when the fragment is attached again or both attach
     * callbacks run.
     */
    public boolean injected = false;

    public SetCardPinCodeInjectFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    // The component manager is created lazily with double-checked locking.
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

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before injection so getContext returns it to anything injected
        // here.
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((SetCardPinCodeInjector) generatedComponent()).inject((SetCardPinCodeScreen) this);
    }

    public ContextWrapper contextWrapper;
    /**
     * Holds the flag read at wrapper creation; it decides whether getContext still returns the
     * wrapper after the host context is gone.
     */
    public boolean hasParentContext;

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's normal factory so Hilt-annotated ViewModels are built from the
        // component and others fall back to it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A retained fragment re-attached to a new activity would still hold the old wrapper; this
        // check fails with IllegalStateException in that case.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((SetCardPinCodeInjector) generatedComponent()).inject((SetCardPinCodeScreen) this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone uses a wrapper around the inflater's own context, so views inflated here can
        // reach this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}

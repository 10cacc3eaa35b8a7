/*
 * Base fragment that connects a view-binding screen to Hilt. It lazily builds a
 * FragmentComponentManager, wraps the fragment's context and layout inflater so they can reach the
 * fragment component, and injects the screen once, through QrPaymentEntryPoint, when the fragment
 * is first attached. On attach the order is initializeComponentContext, then generatedComponent,
 * then the injection guarded by the injected flag. Both onAttach overloads and getContext share
 * the contextWrapper and injected fields.
 */
package app.qr;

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

import uz.agrobank.mobile.ui.screen.qrPayment.QRPaymentScreen;

public abstract class QrPaymentBaseFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager<Object> {
    public boolean componentContextReady;
    public android.content.ContextWrapper contextWrapper;
    /**
     * Volatile, so the double-checked creation in generatedComponent hands other threads a fully
     * built manager; componentLock ensures only one manager is created.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public QrPaymentBaseFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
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
        // This body runs once, so later calls keep the first wrapper and the componentContextReady
        // value read at that time.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a wrapper lets views inflated for this fragment resolve its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity;
        super.onAttach(activity);
        android.content.ContextWrapper existingWrapper = this.contextWrapper;
        // A fragment with no wrapper yet passes; a re-attached fragment must get the same activity
        // its wrapper was built on, or checkState throws IllegalStateException.
        if (existingWrapper == null || FragmentComponentManager.findActivity(existingWrapper) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The cast requires the runtime class to be QRPaymentScreen; any other subclass throws
        // ClassCastException here.
        if (!this.injected) {
            this.injected = true;
            ((QrPaymentEntryPoint) generatedComponent()).injectQrPaymentScreen((QRPaymentScreen) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach(context) can call the Activity overload itself, so the injected flag
        // keeps injection to a single call.
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((QrPaymentEntryPoint) generatedComponent()).injectQrPaymentScreen((QRPaymentScreen) this);
        }
    }

    @Override
    public final Context getContext() {
        // Once detached, the wrapper is only returned when the context fix is enabled
        if (super.getContext() == null && !this.componentContextReady) {
            // Null is returned only while detached with componentContextReady false, that is, when
            // isFragmentGetContextFixDisabled returned false; when it returned true, the stored
            // wrapper is still returned.
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the default factory through DefaultViewModelFactories, which returns the factory
        // used for this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

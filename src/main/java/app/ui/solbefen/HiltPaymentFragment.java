/*
 * Base fragment that lets Hilt inject a SolbeFenPaymentScreen: it lazily creates a
 * FragmentComponentManager, hands out a component-aware context wrapper, and passes this fragment
 * to the component's inject on the first attach. The context, the layout inflater and the default
 * ViewModel factory all go through Hilt. contextWrapper and componentManager are each created once
 * and then kept, and the injected flag stops repeat injection.
 */
package app.ui.solbefen;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ViewBindingFragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.flags.FragmentGetContextFix;

import uz.agrobank.mobile.ui.screen.solbeFen.torviNo.SolbeFenPaymentScreen;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.ContextWrapper;

public abstract class HiltPaymentFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;
    /**
     * True when FragmentGetContextFix is disabled, which lets getContext keep returning the
     * wrapper after the fragment loses its host context.
     */
    public boolean contextInitialized;
    public volatile FragmentComponentManager componentManager;
    /**
     * Created in the constructor, so it exists before generatedComponent can first be called.
     */
    public final Object componentLock;
    public boolean injected;

    public HiltPaymentFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field: one FragmentComponentManager is created
        // even if several threads ask at once.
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
        // Returns null only while no host context has been seen; after that the same wrapper is
        // returned every time.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A second attach to a different activity would keep the first activity's wrapper, so
        // checkState throws IllegalStateException instead.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // super.onAttach(context) on the Context overload can reach this Activity overload for the
        // same attach, so the flag makes sure inject runs once.
        if (this.injected) {
            return;
        }
        // The flag is set before inject, so a re-entrant attach during injection also returns
        // early; casting this to SolbeFenPaymentScreen throws ClassCastException for any other
        // subclass.
        this.injected = true;
        ((SolbeFenPaymentInjector) generatedComponent()).inject((SolbeFenPaymentScreen) this);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((SolbeFenPaymentInjector) generatedComponent()).inject((SolbeFenPaymentScreen) this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated with this clone get a context backed by the fragment's Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}

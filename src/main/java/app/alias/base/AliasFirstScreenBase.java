/*
 * Gives the alias screen fragment its Dagger Hilt injection. On attach, the fragment wraps its
 * host context once, then lazily builds a FragmentComponentManager and calls inject on the
 * component, cast to AliasFirstScreenInjector. The injected flag makes that happen only on the
 * first attach. getContext and onGetLayoutInflater hand out the wrapped context, and view models
 * come through Hilt's fragment factory. Both attach paths cast this to AliasFirstScreen, so the
 * subclass must be that type.
 */
package app.alias.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.functions.Function3;

import app.ui.base.ViewBindingFragment;

import uz.agrobank.mobile.ui.screen.mycard.alias.AliasFirstScreen;

public abstract class AliasFirstScreenBase<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;

    public boolean contextReady;
    /**
     * Created lazily in generatedComponent. It is volatile so the unlocked null check sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so a later attach of the same instance skips injection.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper from an earlier attach must belong to this same activity, or checkState
        // throws. The wrapper is never rebuilt for a new host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            AliasFirstScreenInjector aliasFirstScreenInjector = (AliasFirstScreenInjector) generatedComponent();
            // The injector takes no argument; the cast only checks the concrete screen type.
            AliasFirstScreen aliasFirstScreen = (AliasFirstScreen) this;
            aliasFirstScreenInjector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            AliasFirstScreenInjector aliasFirstScreenInjector = (AliasFirstScreenInjector) generatedComponent();
            AliasFirstScreen aliasFirstScreen = (AliasFirstScreen) this;
            aliasFirstScreenInjector.inject();
        }
    }

    /**
     * bindingInflater takes the inflater, the parent and the attach flag and returns the binding;
     * it is passed on unchanged.
     */
    public AliasFirstScreenBase(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        // The lock is only taken while the manager is still null, and the inner check stops two
        // threads from each creating one.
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
        // With no host context and contextReady false, callers get null instead of a wrapper
        // around nothing.
        if (super.getContext() == null && !this.contextReady) {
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
            // When the flag read here is true, getContext keeps returning the wrapper even after
            // the host context is gone.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get a context that wraps the inflater's own context, so
        // they see the component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}

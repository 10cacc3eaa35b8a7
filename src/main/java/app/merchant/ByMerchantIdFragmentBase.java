/*
 * Gives a view-binding fragment Hilt support. The fragment lazily owns one
 * FragmentComponentManager, wraps its context and layout inflater in this fragment's component,
 * and lets Hilt supply the default ViewModel factory. On attach it first lets the framework
 * attach, then caches the wrapped context, then casts the component to ByMerchantIdInjector and
 * calls its argument-free inject once. Casting this to ByMerchantIdScreen throws
 * ClassCastException for any other subclass. Both attach overloads and getContext share the
 * injected flag and the cached wrapper.
 */
package app.merchant;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import app.ui.base.ViewBindingFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function3;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import uz.agrobank.mobile.ui.screen.mideTro.merchant.ByMerchantIdScreen;

public abstract class ByMerchantIdFragmentBase<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Built once and never reset; a later attach to another activity is refused because this
     * wrapper would still point at the old one.
     */
    public android.content.ContextWrapper componentContext;
    /**
     * Volatile, so the first, unlocked null check sees a completely constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Stores Hilt's get-context-fix flag; when true, getContext still returns the cached wrapper
     * after the framework context is gone.
     */
    public boolean hiltContextReady;
    public boolean injected = false;

    public ByMerchantIdFragmentBase(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking creates at most one manager, even when threads race on the first
        // call.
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
        // With no host context and the flag off, null is returned, matching the framework before
        // attach or after detach.
        if (super.getContext() == null && !this.hiltContextReady) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    /**
     * Hilt's factory builds its own view models and falls back to the framework default for the
     * rest.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // A null check makes this idempotent, so every later caller gets the first wrapper.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        android.content.ContextWrapper previousContext = this.componentContext;
        // checkState throws IllegalStateException when a cached wrapper belongs to a different
        // activity, as happens when a retained fragment is attached again.
        if (previousContext != null && FragmentComponentManager.findActivity(previousContext) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The framework's onAttach(Context) may call the Activity overload too, so the flag is set
        // before injecting to prevent a second run.
        if (!this.injected) {
            this.injected = true;
            ByMerchantIdInjector injector = (ByMerchantIdInjector) generatedComponent();
            // the cast still checks the concrete screen type; the injector takes no argument
            ByMerchantIdScreen screen = (ByMerchantIdScreen) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ByMerchantIdInjector injector = (ByMerchantIdInjector) generatedComponent();
            // the cast still checks the concrete screen type; the injector takes no argument
            ByMerchantIdScreen screen = (ByMerchantIdScreen) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater gives inflated views a context that wraps this fragment, so they can
        // reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}

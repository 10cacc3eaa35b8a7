/*
 * Base fragment that lazily builds a Hilt fragment component, hands out context and layout
 * inflater wrappers bound to it, and injects the concrete subclass as an AliasAvailableFirstScreen
 * on its first attach. Both onAttach overloads create the context wrapper first, then fetch the
 * component through generatedComponent and cast it to AliasAvailableFirstScreenInjector.
 * getContext, onGetLayoutInflater and the view model factory all send lookups to this fragment's
 * component. A subclass that is not an AliasAvailableFirstScreen fails with ClassCastException in
 * onAttach.
 */
package app.hilt.aliasscreen;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.jvm.functions.Function3;

import app.ui.base.ViewBindingFragment;

import uz.agrobank.mobile.ui.screen.mycard.alias.opened.AliasAvailableFirstScreen;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;

/**
 * Hilt base fragment that injects {@link AliasAvailableFirstScreen} through its component once attached.
 */
public abstract class AliasAvailableFirstFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager that another
     * thread has finished building.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    /**
     * Set before inject is called and not reset by this class, so one instance is injected at most
     * once, even when both onAttach overloads run or the fragment attaches again.
     */
    public boolean injected = false;
    /**
     * Holds the get-context fix flag. When true, getContext returns the wrapper even while
     * super.getContext() is null.
     */
    public boolean hasComponentContext;

    public ContextWrapper contextWrapper;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null check inside the lock makes a racing thread
        // reuse the manager that the first thread created.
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
        // Returns null only when there is no host context and the flag is off. Otherwise the
        // wrapper is built on first need, and the same instance is returned after that.
        if (super.getContext() == null && !this.hasComponentContext) {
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

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public AliasAvailableFirstFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A non-null wrapper means an earlier attach. Re-attaching to a different activity fails
        // this check with the given message rather than keeping a wrapper of the old activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(
                wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments "
                + "should not be retained.");
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            AliasAvailableFirstScreenInjector injector = (AliasAvailableFirstScreenInjector) generatedComponent();
            injector.inject((AliasAvailableFirstScreen) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            AliasAvailableFirstScreenInjector injector = (AliasAvailableFirstScreenInjector) generatedComponent();
            injector.inject((AliasAvailableFirstScreen) this);
        }
    }

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}

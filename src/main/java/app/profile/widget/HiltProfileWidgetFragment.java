/*
 * Hilt base for the profile widget's view-binding fragment. generatedComponent creates the
 * FragmentComponentManager lazily under a lock, and the host context and inflater are wrapped to
 * expose that component. The first onAttach, through either overload, casts the component to
 * ProfileWidgetComponent and injects the fragment. It must attach before getContext can return the
 * wrapper. ViewModels come from a Hilt-wrapped default factory.
 */
package app.profile.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kotlin.jvm.functions.Function3;

import app.ui.base.ViewBindingFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.viewbinding.ViewBinding;

import uz.agrobank.mobile.ui.screen.profile.profilVidjets.ProfilVidjetScreen;

public abstract class HiltProfileWidgetFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Holds FragmentGetContextFix's answer for the current context; true lets getContext still
     * return the wrapper once the base context is null.
     */
    public boolean componentContextReady;
    /**
     * Guards injection so that a second onAttach call, for example the Activity overload after the
     * Context one, does not inject again.
     */
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    /**
     * Lock object used only while the component manager is created.
     */
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;

    public HiltProfileWidgetFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        // The null check is repeated inside the lock, so two threads racing here end up with one
        // shared manager.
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
        // Returns null when not attached, unless the fix flag allows reuse of a wrapper that is
        // already built.
        if (super.getContext() == null && !this.componentContextReady) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory original = super.getDefaultViewModelProviderFactory();
        // Hilt ViewModels are built with injected dependencies, and every other class goes to the
        // original default factory.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this, original);
        return factory;
    }

    public final void initializeComponentContext() {
        // The first call fixes both the wrapper and the flag; later calls change neither.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone inflates views against a wrapper that gives access to the fragment's
        // component.
        ContextWrapper context = FragmentComponentManager.createContextWrapper(layoutInflater, this);
        return layoutInflater.cloneInContext(context);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The cast of this to ProfilVidjetScreen needs the concrete subclass to be that
            // screen, otherwise a ClassCastException is thrown here.
            ProfileWidgetComponent component = (ProfileWidgetComponent) generatedComponent();
            ProfilVidjetScreen fragment = (ProfilVidjetScreen) this;
            component.injectProfileWidget(fragment);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // With no wrapper yet this is the first attach. Otherwise the wrapper's activity must be
        // the same instance, or checkState fails with the retained-fragment message.
        boolean contextMatches = this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity;
        Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ProfileWidgetComponent component = (ProfileWidgetComponent) generatedComponent();
            ProfilVidjetScreen fragment = (ProfilVidjetScreen) this;
            component.injectProfileWidget(fragment);
        }
    }
}

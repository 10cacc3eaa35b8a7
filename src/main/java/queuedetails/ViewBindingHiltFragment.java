/*
 * Base fragment that gives a view-binding screen its Hilt dependencies. On attach it wraps the
 * framework context together with this fragment and lazily creates one FragmentComponentManager.
 * It then injects the SyvaZaDetailsScreen subclass a single time through SyvaZaDetailsEntryPoint.
 * getContext, onGetLayoutInflater and the default ViewModel factory all pass through Hilt, so
 * dependencies resolved from the fragment come from its component. getContext relies on
 * initializeComponentContext having run, which both onAttach overloads ensure.
 */
package queuedetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ViewBindingFragment;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import kotlin.jvm.functions.Function3;

import uz.agrobank.mobile.ui.screen.syvaZa.syvaZaDetailsScreen.SyvaZaDetailsScreen;

public abstract class ViewBindingHiltFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {
    /**
     * Created on first initialization and kept afterwards; a later attach is compared against the
     * activity behind it.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * True only once initialization ran and Hilt reported the getContext fix disabled; getContext
     * then returns the wrapper even when the framework context is null.
     */
    public boolean hiltContextReady;
    /**
     * volatile so the unsynchronized null check in generatedComponent only ever sees a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Ensures the subclass is injected only once, although both onAttach overloads lead here.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper currentWrapper = this.contextWrapper;
        // An earlier wrapper tied to a different activity triggers IllegalStateException, stopping
        // a reattached instance from reusing its old component.
        dagger.hilt.internal.Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        // Flag set ahead of injection so a nested attach returns early; a subclass other than
        // SyvaZaDetailsScreen makes the cast throw ClassCastException.
        this.injected = true;
        ((SyvaZaDetailsEntryPoint) generatedComponent()).injectSyvaZaDetailsScreen((SyvaZaDetailsScreen) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // When an activity is the host, androidx forwards this call to onAttach(Activity), so the
        // wrapper and flag are normally already set when the lines below run.
        super.onAttach(context);
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((SyvaZaDetailsEntryPoint) generatedComponent()).injectSyvaZaDetailsScreen((SyvaZaDetailsScreen) this);
    }

    public ViewBindingHiltFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    /**
     * The manager is created under componentLock at most once, even with concurrent callers, and
     * it then provides the component.
     */
    @Override // components.ComponentHolder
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

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // null before the first attach; after detach it is also null unless the fix was reported
        // disabled.
        if (super.getContext() == null && !this.hiltContextReady) {
            return null;
        }
        // Because hiltContextReady implies initialization already ran, this only does work on the
        // first lookup after attach.
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Decorates the framework factory so Hilt can supply constructor dependencies to
        // ViewModels created for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            // Combines the attached context with this fragment so later lookups and inflation
            // resolve against the fragment's component.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // Computed once from the first attach's context and not re-read on later attaches.
            this.hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a Hilt wrapper, so views inflated for this fragment can
        // reach its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}

/*
 * Adds Hilt injection to a view-binding fragment. A lazily created FragmentComponentManager
 * supplies the component, the fragment's context and inflater are wrapped so they carry that
 * component, and the default ViewModel factory is sent through Hilt. Each attach overload lets the
 * framework attach first, caches the wrapped context, then injects once by casting the component
 * to InnerLchDataInjector and this to InnerLchDataScreen. Both overloads and getContext share the
 * injected flag and the cached wrapper.
 */
package app.virtualcard;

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

import uz.agrobank.mobile.ui.screen.newVirtualCard.lch_data.InnerLchDataScreen;

public abstract class InnerLchDataFragmentBase<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {
    /**
     * Set on the first attach or getContext call and never cleared, so it stays tied to the first
     * host activity.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile, so an unlocked read never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Hilt's get-context-fix flag; when true, getContext keeps returning the wrapper after detach
     * instead of null.
     */
    public boolean hiltContextReady;
    public boolean injected = false;

    public InnerLchDataFragmentBase(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        // Only the first caller takes the lock and builds the manager; later calls return straight
        // from the volatile field.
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
        // With no host and the flag unset, null is returned, as a plain fragment would.
        if (super.getContext() == null && !this.hiltContextReady) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Guarded by a null check, so attaching again reuses the existing wrapper.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        ContextWrapper previousContext = this.componentContext;
        // Fails with IllegalStateException if the cached wrapper's activity differs from the new
        // one, which happens when a retained fragment is attached again.
        if (previousContext != null && FragmentComponentManager.findActivity(previousContext) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The framework's onAttach(Context) can reach this overload as well, so the flag, set
        // before injecting, limits injection to one run.
        if (!this.injected) {
            this.injected = true;
            ((InnerLchDataInjector) generatedComponent()).inject((InnerLchDataScreen) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((InnerLchDataInjector) generatedComponent()).inject((InnerLchDataScreen) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone see a context wrapping this fragment and so resolve its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}

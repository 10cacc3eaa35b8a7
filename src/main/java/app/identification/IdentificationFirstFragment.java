/*
 * Connects a view-binding fragment to Hilt. Attaching creates a context wrapper around the host
 * context, a FragmentComponentManager is built lazily on first use, and its generated component
 * injects the fragment as IdentificationFirstScreen once per instance. The same wrapper is
 * returned by getContext and used by the cloned layout inflater, so inflated views resolve Hilt
 * bindings. ViewModels come from Hilt's fragment factory, which wraps the default one.
 */
package app.identification;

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

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.base.ViewBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import uz.agrobank.mobile.ui.screen.identification.identificationFirstScreen.IdentificationFirstScreen;

public abstract class IdentificationFirstFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {
    /**
     * Set only by the first initializeComponentContext call and reused after that.
     */
    public ContextWrapper contextWrapper;
    public boolean hasComponentContext;
    /**
     * The volatile write, paired with the lock, lets generatedComponent skip synchronization once
     * the manager is built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // Rejects a second attach to a different activity with IllegalStateException, because the
        // wrapper from the first attach would still point at the old one.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The cast to IdentificationFirstScreen throws ClassCastException unless the concrete
        // subclass is that screen; the flag prevents a second injection when both overloads run.
        if (!this.injected) {
            this.injected = true;
            ((IdentificationComponent) generatedComponent()).inject((IdentificationFirstScreen) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((IdentificationComponent) generatedComponent()).inject((IdentificationFirstScreen) this);
        }
    }

    public IdentificationFirstFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        // Checked again inside the lock so two threads racing here create only one manager.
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
        // Returns null while detached unless the Hilt flag recorded in hasComponentContext allows
        // returning the wrapper.
        if (super.getContext() == null && !this.hasComponentContext) {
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
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the base context at the moment the wrapper is built, and not
            // re-read later.
            this.hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapper built from the inflater, tied to this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}

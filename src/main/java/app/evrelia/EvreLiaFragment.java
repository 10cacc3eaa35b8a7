/*
 * Wires a view-binding fragment into Hilt. On attach it builds a context wrapper, lazily creates a
 * FragmentComponentManager, and injects from the generated component once per instance. getContext
 * and onGetLayoutInflater both hand out wrapped contexts, so views inflated for the fragment see
 * the Hilt-aware context. The default ViewModel factory is replaced with Hilt's fragment factory.
 * The contextWrapper, hasComponentContext and injected fields carry state across attach calls, and
 * initializeComponentContext must run before the wrapper is read.
 */
package app.evrelia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kotlin.jvm.functions.Function3;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.base.ViewBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import uz.agrobank.mobile.ui.screen.newVelviTro.evreLia.EvreLia;

/**
 * Hilt-style base that owns the component context and injects EvreLia once; subclasses must
 * be EvreLia or the cast fails.
 */
public abstract class EvreLiaFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {
    /**
     * Created by the first initializeComponentContext call and never replaced, so it stays tied to
     * the first context the fragment saw.
     */
    public android.content.ContextWrapper contextWrapper;
    public boolean hasComponentContext;
    /**
     * Volatile, so a thread that sees it non-null in the unsynchronized check also sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // Throws IllegalStateException if an earlier attach built a wrapper for a different
        // activity, as happens when one fragment instance is reattached to a new host.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both onAttach overloads can run for one attach, and this flag keeps injection to a
        // single call.
        if (!this.injected) {
            this.injected = true;
            ((EvreLiaComponent) generatedComponent()).inject((EvreLia) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((EvreLiaComponent) generatedComponent()).inject((EvreLia) this);
        }
    }

    public EvreLiaFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner one stops two racing threads from each creating one.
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
        // Before attach, super.getContext() is null, and a wrapper is returned then only if
        // hasComponentContext was set true.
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
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The value comes from Hilt's FragmentGetContextFix flag for this context, and
            // getContext reads it to decide whether to return null.
            this.hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so layouts inflated for this fragment get the Hilt context wrapper
        // instead of the plain host context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}

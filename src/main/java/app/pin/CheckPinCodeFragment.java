/*
 * Base fragment that gives a view-binding screen Hilt injection. On attach it wraps the host
 * context, lazily builds a FragmentComponentManager under a lock, and injects the fragment as
 * CheckPinCodeScreen once per instance. getContext, the layout inflater and the ViewModel factory
 * all go through Hilt's wrappers, so views and ViewModels created here see the injected graph.
 */
package app.pin;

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

import uz.agrobank.mobile.ui.screen.checkPinCode.CheckPinCodeScreen;

public abstract class CheckPinCodeFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Built once from the first available base context; later attaches reuse it.
     */
    public ContextWrapper contextWrapper;
    public boolean hasComponentContext;
    /**
     * Volatile, so the unsynchronized null check in generatedComponent never sees a partly
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewComponentManager$ContextWrapper = this.contextWrapper;
        // Fails with IllegalStateException when the existing wrapper belongs to another activity,
        // meaning the instance was kept across a host change.
        Preconditions.checkState(viewComponentManager$ContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$ContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The cast to CheckPinCodeScreen must hold for the concrete subclass; the flag stops a
        // repeat injection when both onAttach overloads fire.
        if (!this.injected) {
            this.injected = true;
            ((CheckPinCodeComponent) generatedComponent()).inject((CheckPinCodeScreen) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((CheckPinCodeComponent) generatedComponent()).inject((CheckPinCodeScreen) this);
        }
    }

    public CheckPinCodeFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        // The first null check avoids locking on every call, and the second, under the lock, keeps
        // concurrent callers from building two managers.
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
        // Gives null before attach unless hasComponentContext is true, and otherwise it ensures
        // the wrapper exists and returns it.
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
            // Records the Hilt get-context flag for the base context, which getContext later
            // consults.
            this.hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Returns an inflater whose context is a Hilt wrapper, so views inflated by this fragment
        // can be injected.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}

/*
 * Abstract base for a view-binding fragment run under Hilt. It builds a fragment component on
 * demand, wraps the host context and the layout inflater with this fragment, and supplies Hilt's
 * view-model factory. On the first attach it casts the component to VirtualCardSuccessListener,
 * requires this to be a VirtualCardSuccessScreen, and calls onVirtualCardSuccess. Either onAttach
 * overload can do this, but the injected flag lets only one of them.
 */
package app.hilt.virtualcardsuccess;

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
import kotlin.jvm.functions.Function3;

import uz.agrobank.mobile.ui.screen.newVirtualCard.success_screen.VirtualCardSuccessScreen;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.viewbinding.ViewBinding;

public abstract class BaseHiltVirtualCardSuccessFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {
    /**
     * Null until initializeComponentContext first runs; after that it is the same object for the
     * life of the instance, since nothing here clears it.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * Serves only as the monitor for creating componentManager; the volatile field lets readers
     * outside the lock see a finished manager.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean contextReady;

    public BaseHiltVirtualCardSuccessFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null is returned only when the base context is absent and contextReady is false; in any
        // other case the wrapper is created if needed and returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = contextWrapper;
        // If this fragment was attached before and its wrapper leads to another activity,
        // checkState throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            VirtualCardSuccessListener listener = (VirtualCardSuccessListener) generatedComponent();
            // Only checks the concrete screen type; the listener takes no argument.
            VirtualCardSuccessScreen screen = (VirtualCardSuccessScreen) this;
            listener.onVirtualCardSuccess();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            VirtualCardSuccessListener listener = (VirtualCardSuccessListener) generatedComponent();
            // Only checks the concrete screen type; the listener takes no argument.
            VirtualCardSuccessScreen screen = (VirtualCardSuccessScreen) this;
            listener.onVirtualCardSuccess();
        }
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the base context at first initialization only, so later changes to that
            // flag are not seen here.
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned clone get a context wrapped with this fragment; the
        // inflater from super is left as is.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}

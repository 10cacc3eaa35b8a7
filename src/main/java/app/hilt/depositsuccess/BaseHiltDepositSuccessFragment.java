/*
 * Abstract base for a view-binding fragment run under Hilt. It builds a fragment component lazily
 * and wraps the host context, so code using getContext or inflated views reaches that component,
 * and it sends view-model creation through Hilt's factory. On the first attach, through either
 * onAttach overload, it casts the component to DepositSuccessListener, requires this instance to
 * be a DepositSuccessScreen, and calls onDepositSuccess once. getContext and both onAttach
 * overloads share one wrapper, made by initializeComponentContext on its first call.
 */
package app.hilt.depositsuccess;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.base.ViewBindingFragment;
import kotlin.jvm.functions.Function3;

import uz.agrobank.mobile.ui.screen.newDeposit.success.DepositSuccessScreen;

public abstract class BaseHiltDepositSuccessFragment<VB extends androidx.viewbinding.ViewBinding> extends ViewBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper contextWrapper;
    /**
     * volatile with componentLock forms double-checked locking: if two threads call
     * generatedComponent at once, both may read null, but only the first one inside the lock
     * creates the manager; the second then finds it set.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set on the first attach and never cleared in this class, so the listener fires once per
     * instance.
     */
    public boolean injected = false;
    /**
     * Stores what isFragmentGetContextFixDisabled returned at the first initialization; getContext
     * reads it only when the base context is null.
     */
    public boolean contextReady;

    public BaseHiltDepositSuccessFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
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
        // Example: before attach the base context is null and this flag is false, so null is
        // returned; after detach with the flag true, the wrapper made earlier is returned.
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

        android.content.ContextWrapper wrapper = contextWrapper;
        // Fails with IllegalStateException when a wrapper from an earlier attach unwraps to a
        // different activity than the new host.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            DepositSuccessListener listener = (DepositSuccessListener) generatedComponent();
            // Only checks the concrete screen type; the listener takes no argument.
            DepositSuccessScreen screen = (DepositSuccessScreen) this;
            listener.onDepositSuccess();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            DepositSuccessListener listener = (DepositSuccessListener) generatedComponent();
            // Only checks the concrete screen type; the listener takes no argument.
            DepositSuccessScreen screen = (DepositSuccessScreen) this;
            listener.onDepositSuccess();
        }
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper =
                    dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}

/*
 * Base fragment that wires a view-binding screen into Hilt. On first attach it wraps the host
 * context once, lazily creates a FragmentComponentManager, and casts that manager's component to
 * DepositAllOperationInjector to inject the subclass as a DepositAllOperationScreen. The same
 * wrapper backs getContext and the layout inflater. The injected flag limits injection to one run
 * per instance, because both onAttach overloads may fire.
 */
package app.deposit;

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

import uz.agrobank.mobile.ui.screen.newDeposit.allOperation.DepositAllOperationScreen;

public abstract class HiltDepositAllOperationFragment<VB extends androidx.viewbinding.ViewBinding> extends ViewBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentContext;
    public boolean contextInjected;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper fragmentContextWrapper = componentContext;
        // Throws IllegalStateException when a wrapper already exists for a different activity. The
        // wrapper is never rebuilt, so after a reattach it would still point at the old host.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The flag is set before inject, so the other overload, if it runs during the same attach,
        // skips a second injection.
        if (!injected) {
            injected = true;
            ((DepositAllOperationInjector) generatedComponent()).inject((DepositAllOperationScreen) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((DepositAllOperationInjector) generatedComponent()).inject((DepositAllOperationScreen) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer check keeps later calls lock-free. The inner check stops two racing threads
        // from each building a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while detached with the flag false. With the flag true, the cached
        // wrapper is still returned after the host context is gone.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt's fragment factory, so ViewModel lookups go through
        // the component.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // The body runs once per instance, and later calls keep the first wrapper.
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater lf = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater in a wrapper context, so views inflated for this fragment see the
        // component context.
        return lf.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(lf, this));
    }

    /**
     * bindingInflater maps an inflater, a parent and a Boolean to VB, and is passed unchanged to
     * ViewBindingFragment.
     */
    public HiltDepositAllOperationFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

}

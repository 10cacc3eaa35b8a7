/*
 * Hilt base class for the deposit accept screen's fragment. On its first attach it wraps the host
 * context, lazily builds a FragmentComponentManager and calls injectDepositAcceptScreen on the
 * component, with itself cast to DepositAcceptScreen. The context and inflater this fragment hands
 * out are Hilt wrappers, and view models go through Hilt's factory. A subclass passes only the
 * binding inflater.
 */
package app.deposit.accept2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function3;

import app.ui.base.ViewBindingFragment;

import uz.agrobank.mobile.ui.screen.newDeposit.accept.DepositAcceptScreen;

public abstract class HiltDepositAcceptFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Created lazily from the host context and kept afterwards; both onAttach overloads rely on
     * it.
     */
    public android.content.ContextWrapper componentContext;
    public boolean contextFromParent;
    /**
     * Flipped before injecting, so it blocks a second injection when both onAttach overloads run
     * or the fragment is reattached.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContext = this.componentContext;
        // Reattaching to another activity while an old wrapper exists throws
        // IllegalStateException.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((DepositAcceptInjector) generatedComponent()).injectDepositAcceptScreen((DepositAcceptScreen) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            // The component must implement DepositAcceptInjector and this instance must be a
            // DepositAcceptScreen, or the casts below throw ClassCastException.
            injected = true;
            ((DepositAcceptInjector) generatedComponent()).injectDepositAcceptScreen((DepositAcceptScreen) this);
        }
    }

    @Override
    public final Context getContext() {
        // With no host context, null is returned unless FragmentGetContextFix is disabled; in that
        // case the saved wrapper is still returned.
        if (super.getContext() == null && !contextFromParent) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Evaluated only together with the first wrapper, so later context changes do not
            // update it.
            contextFromParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the generated component used to inject dependencies.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // The second null check under componentLock keeps the manager a single
                    // instance across threads.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Wraps the default view model factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the superclass default as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by the clone receive a wrapper linked to this fragment.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * The function maps the inflater, parent and attach flag to the binding and is passed straight
     * to ViewBindingFragment.
     */
    public HiltDepositAcceptFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflater) {
        super(inflater);
    }
}

/*
 * Gives a view-binding fragment its Hilt dependency graph and injects the concrete
 * OneTimePaymentScreen through OneTimePaymentInjector. Attaching builds the wrapped context once,
 * gets the component from a lazily created manager, and injects only on the first attach. Context,
 * layout inflation and ViewModel creation all go through that wrapper and Hilt's factories, so
 * attach must come before any of them.
 */
package ui.payment.onetime;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.jvm.functions.Function3;
import androidx.viewbinding.ViewBinding;
import app.ui.base.ViewBindingFragment;

import uz.agrobank.mobile.ui.screen.oneTimePayment.main.OneTimePaymentScreen;

public abstract class OneTimePaymentBaseFragment<VB extends ViewBinding>
        extends ViewBindingFragment<VB>
        implements GeneratedComponentManager<Object> {

    /**
     * Null until the first initializeComponentContext call and reused for the rest of the
     * instance's life.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked creation in generatedComponent hands other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * When true, getContext returns the wrapper even though super.getContext() is null, such as
     * after detach.
     */
    public boolean contextReady;

    public OneTimePaymentBaseFragment(
            Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater
    ) {
        super(bindingInflater);
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        // Throws IllegalStateException when a wrapper built for one activity would be reused under
        // another. The first attach passes because the wrapper is still null.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );

        initializeComponentContext();

        if (!injected) {
            injected = true;
            ((OneTimePaymentInjector) generatedComponent()).inject((OneTimePaymentScreen) this);
        }
    }

    @Override
    public final void onAttach(@NonNull final Context context) {
        super.onAttach(context);

        initializeComponentContext();

        // The flag is set before the call, so a failing inject is not retried on a later attach.
        // The cast needs the subclass to be OneTimePaymentScreen.
        if (!injected) {
            injected = true;
            ((OneTimePaymentInjector) generatedComponent()).inject((OneTimePaymentScreen) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this)
        );
    }

    @Override
    public final Object generatedComponent() {
        // For example, if two threads race here, only the thread that holds componentLock first
        // creates the manager; the other sees it set and returns its component.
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
        // Returns null only when there is no host context and contextReady is false; otherwise it
        // returns the wrapper, creating it if needed.
        if (super.getContext() == null && !contextReady) {
            // Not attached yet: report no context.
            return null;
        }

        initializeComponentContext();
        return contextWrapper;
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(
                    super.getContext(), this
            );
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}

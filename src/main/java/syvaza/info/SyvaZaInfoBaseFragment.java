/*
 * Hilt-style base for the SyvaZa info fragment. generatedComponent creates a
 * FragmentComponentManager under a lock on its first call. Both onAttach overloads set up a
 * context wrapper and then, once, call SyvaZaInfoInjector.inject, which takes no argument.
 * Subclasses supply the view binding inflater.
 */
package syvaza.info;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.base.ViewBindingFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.jvm.functions.Function3;
import androidx.viewbinding.ViewBinding;

import uz.agrobank.mobile.ui.screen.syvaZa.syvaZaInfoScreen.SyvaZaInfoScreen;

public abstract class SyvaZaInfoBaseFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {

    /**
     * Created once from the first host context; later attaches are checked against its activity.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the first context.
     * getContext returns the wrapper after the host context is gone only if this is true.
     */
    public boolean isInjectedContext;

    /**
     * Volatile for the double-checked locking below: a thread that sees it non-null also sees the
     * finished manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    @MainThread
    public final Object generatedComponent() {
        // The outer null check skips the lock once the manager exists; the inner one stops two
        // threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public boolean injected = false;

    @MainThread
    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // Attaching to a second activity after a wrapper exists throws with this message.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        // Injection runs only on the first attach.
        if (!injected) {
            injected = true;
            SyvaZaInfoInjector injector = (SyvaZaInfoInjector) generatedComponent();
            // This cast throws ClassCastException unless the fragment is a SyvaZaInfoScreen.
            SyvaZaInfoScreen fragment = (SyvaZaInfoScreen) this;
            injector.inject();
        }
    }

    @MainThread
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The flag keeps injection to one run when both overloads are called.
        if (!injected) {
            injected = true;
            SyvaZaInfoInjector injector = (SyvaZaInfoInjector) generatedComponent();
            SyvaZaInfoScreen fragment = (SyvaZaInfoScreen) this;
            injector.inject();
        }
    }

    public SyvaZaInfoBaseFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper, and the flag is read from that same host
        // context.
        if (contextWrapper == null) {
            Context parentContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(parentContext, this);
            isInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final Context getContext() {
        // Returns null when detached and the flag is false, so no wrapper is built around a null
        // context.
        if (super.getContext() == null && !isInjectedContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a clone of the inflater bound to a FragmentComponentManager wrapper
        // of this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

}

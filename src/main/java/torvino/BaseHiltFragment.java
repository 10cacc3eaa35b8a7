/*
 * A base fragment that builds the dependency component and a component-aware context, and injects
 * the CreateTorviNoPinCodeScreen subclass once, on its first attach. onAttach creates the context
 * wrapper and then triggers injection, and getContext, onGetLayoutInflater and the view-model
 * factory all hand out that wrapper or that component. Because of the cast in the inject calls,
 * the concrete subclass must be CreateTorviNoPinCodeScreen, or attach fails with
 * ClassCastException.
 */
package torvino;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ViewBindingFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kotlin.jvm.functions.Function3;

import uz.agrobank.mobile.ui.screen.solbeFen.torviNo.createTorviNoPin.CreateTorviNoPinCodeScreen;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Hilt base for CreateTorviNoPinCodeScreen; injects the screen on its first attach.
 */
public abstract class BaseHiltFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {
    /**
     * Built from the host context the first time initializeComponentContext runs, then kept for
     * the fragment's lifetime.
     */
    public ContextWrapper componentContext;
    public boolean injectedContextReady;
    /**
     * Volatile, so a thread that passes the unlocked null check sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseHiltFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking gives each fragment exactly one manager, even when the first
        // calls come from several threads.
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
        // Before attach this returns null, as a plain fragment would, unless the flag was set on
        // an earlier attach; in that case the kept wrapper is returned even after detach.
        if (super.getContext() == null && !injectedContextReady) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the host context, so it only becomes true after a real attach.
            injectedContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment reattached to a different activity would keep a wrapper tied to the old one,
        // so this check throws instead.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // super.onAttach(context) may itself call this Activity overload, so the flag keeps
        // injection to a single run.
        if (!this.injected) {
            this.injected = true;
            ((CreateTorviNoPinCodeScreenComponent) generatedComponent()).inject((CreateTorviNoPinCodeScreen) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around the wrapper so that views inflated for this fragment see
        // the component-aware context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((CreateTorviNoPinCodeScreenComponent) generatedComponent()).inject((CreateTorviNoPinCodeScreen) this);
        }
    }
}

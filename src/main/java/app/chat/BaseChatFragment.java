/*
 * Connects a view-binding fragment to Hilt injection. On attach it wraps the host context, lazily
 * builds a FragmentComponentManager and has the resulting component inject the fragment as a
 * ChatMainScreen, once per instance. getContext and onGetLayoutInflater hand out wrappers tied to
 * that component, and view model creation goes through Hilt's fragment factory. Both onAttach
 * overloads build the context wrapper before injecting.
 */
package app.chat;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.base.ViewBindingFragment;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

import uz.agrobank.mobile.ui.screen.chatscreen.main.ChatMainScreen;

/**
 * Subclasses must be ChatMainScreen instances, because injection casts this to that type; any
 * other subclass fails with ClassCastException on its first attach.
 */
public abstract class BaseChatFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    /**
     * Never reset, so a fragment attached again keeps the dependencies from its first injection.
     */
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    public boolean hasBaseContext;

    public BaseChatFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((ChatMainComponent) generatedComponent()).inject((ChatMainScreen) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a later attach to a different activity than the one the cached wrapper was built
        // from, because that wrapper is never rebuilt.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((ChatMainComponent) generatedComponent()).inject((ChatMainScreen) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field, so concurrent first calls build only one
        // manager.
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
        // After detach the base context is null; the wrapper is then returned only when the flag
        // read in initializeComponentContext reports the context fix disabled.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Built once from the first attached context and reused afterward.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }
}

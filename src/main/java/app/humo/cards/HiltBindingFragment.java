/*
 * Base fragment that connects a view-binding fragment to a Hilt fragment component and injects the
 * concrete screen when it is attached. onAttach builds a Hilt context wrapper around the host
 * context. inject() then gets the generated component through a lazily built
 * FragmentComponentManager and casts it to ListCardsInjector. getContext and onGetLayoutInflater
 * hand out the wrapped context, so lookups and inflated views reach the component. The default
 * ViewModel factory is wrapped so Hilt can supply ViewModels.
 */
package app.humo.cards;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import kotlin.jvm.functions.Function3;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.ui.base.ViewBindingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import uz.agrobank.mobile.ui.screen.solbeFen.torviNo.ListCardsScreen.ListCardsScreen;

public abstract class HiltBindingFragment<VB extends ViewBinding> extends ViewBindingFragment<VB>
        implements GeneratedComponentManager {

    /**
     * Built once from the host context on the first attach or getContext call, then reused; null
     * until then.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so that the double-checked lock in componentManager() publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    /**
     * Read from the Hilt flag when the wrapper is built; when true, getContext keeps returning the
     * cached wrapper after the host context is gone.
     */
    private boolean disableGetContextFix;

    public HiltBindingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating a manager.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public GeneratedComponentManager getComponentManager() {
        return componentManager();
    }

    /**
     * Non-final so a subclass can supply another manager; componentManager() calls it at most once
     * per instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context, before attach or after detach while the fix is on, null is
        // returned instead of wrapping a null context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before injecting, so the second onAttach overload run by the same attach
        // does not inject again.
        if (!injected) {
            injected = true;
            ((ListCardsInjector) generatedComponent()).injectScreen((ListCardsScreen) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Throws IllegalStateException if the fragment is attached again to a different activity
        // than the one the cached wrapper was built from.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a Hilt wrapper so that views inflated for this fragment see its
        // component through their context.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }
}

/*
 * Gives a view-binding fragment Hilt injection. onAttach first creates a context wrapper around
 * the host context, then, only on the first attach, takes the fragment component from a lazily
 * made FragmentComponentManager and injects the fragment as a CardLimitScreen. getContext returns
 * that wrapper, layout inflaters are cloned into a fragment-bound wrapper, and the view model
 * factory is wrapped by Hilt's fragment factory.
 */
package app.mirelix;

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

import uz.agrobank.mobile.ui.screen.mycard.limits.CardLimitScreen;

/**
 * Concrete subclasses must be CardLimitScreen instances, since injection casts this to that type
 * and any other subclass throws ClassCastException on attach.
 */
public abstract class BaseCardLimitFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {

    /**
     * Set before injection and never cleared, so repeated attaches inject only once.
     */
    public boolean injected = false;

    public final Object componentLock = new Object();
    public boolean hasBaseContext;
    public ContextWrapper contextWrapper;


    public BaseCardLimitFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((CardLimitComponent) generatedComponent()).inject((CardLimitScreen) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment is reattached to another activity, because the wrapper created
        // on the first attach still belongs to the old one.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((CardLimitComponent) generatedComponent()).inject((CardLimitScreen) this);
        }
    }

    /**
     * Volatile so the unsynchronized null check in generatedComponent sees a fully built manager
     * made by another thread.
     */
    public volatile FragmentComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Second null check under the lock keeps two racing callers from each creating a
            // manager.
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
        // Returns null after detach unless the context fix flag, captured when the wrapper was
        // built, reports disabled.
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
        // Only the first call creates the wrapper; later calls keep it, which is what the onAttach
        // state check relies on.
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

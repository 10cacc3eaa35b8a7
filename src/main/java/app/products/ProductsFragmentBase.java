/*
 * Base for a view-binding fragment that receives its dependencies from a Hilt fragment component.
 * The first attach creates a context wrapper tied to this fragment and injects once through
 * ProductsInjector. getContext, inflation and view-model creation are then served through that
 * component. Injection casts this to AllMyProductsScreen, so only that subclass can attach.
 */
package app.products;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui.base.ViewBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.functions.Function3;

import uz.agrobank.mobile.ui.screen.allMyProducts.AllMyProductsScreen;

public abstract class ProductsFragmentBase<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Made once from the first host context by initializeComponentContext and reused afterwards.
     */
    public android.content.ContextWrapper contextWrapper;

    /**
     * If true, getContext still returns the wrapper after the host context becomes null.
     */
    public boolean hasComponentContext;

    // Fields
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps injection to one time, even when both onAttach overloads fire during one attach.
     */
    public boolean injected = false;

    public ProductsFragmentBase(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    // Methods
    @Override
    public final Object generatedComponent() {
        // A volatile check without the lock for the common case, then a locked recheck so only one
        // manager is ever created.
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
        // For example, once detached, super.getContext() is null: a false flag yields null, a true
        // flag yields the old wrapper.
        if (super.getContext() == null && !hasComponentContext) {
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
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = contextWrapper;
        // Since the wrapper is never replaced, attaching again must be to the activity the wrapper
        // already points at.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            // Set before the inject call, so an injection that throws is not attempted again.
            injected = true;
            ((ProductsInjector) generatedComponent()).inject((AllMyProductsScreen) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((ProductsInjector) generatedComponent()).inject((AllMyProductsScreen) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater gives inflated views a context that reaches this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            // Uses the unwrapped host context; a wrapper that already exists is left unchanged.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}

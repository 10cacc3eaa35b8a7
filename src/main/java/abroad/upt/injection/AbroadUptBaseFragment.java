/*
 * Gives view-binding fragments that are AbroadUptScreen instances their own Hilt fragment
 * component and injects them once it exists. generatedComponent builds the component manager on
 * demand. Each attach first wraps the host context once through initializeComponentContext, then
 * casts the component to AbroadUptInjector and calls injectScreen a single time. getContext,
 * onGetLayoutInflater and the default ViewModel factory then hand that component-aware context to
 * code that reads the context, inflates views or creates ViewModels.
 */
package abroad.upt.injection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.jvm.functions.Function3;

import app.ui.base.ViewBindingFragment;

import uz.agrobank.mobile.ui.screen.p2p.abroad.upt.AbroadUptScreen;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;

/**
 * Subclasses must also be AbroadUptScreen, because both onAttach methods cast this to it; any
 * other subclass fails with ClassCastException on its first attach.
 */
public abstract class AbroadUptBaseFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {
    
    /**
     * Declared volatile so a thread that finds it non-null outside the lock also sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    
    public final Object componentLock = new Object();
    
    public boolean disableGetContextFix;
    
    /**
     * Set before the injector runs and never reset, so a detach and reattach of the same instance
     * does not inject a second time.
     */
    public boolean injected = false;
    
    public ContextWrapper contextWrapper;

    public AbroadUptBaseFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingFactory) {
        super(bindingFactory);
    }

    // the component manager is created lazily with double-checked locking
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
        // Before the first attach the flag is still false and super.getContext() is null, so null
        // is returned and no wrapper is built yet.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }
    
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // members are injected only on the first attach
        if (!injected) {
            injected = true;
            ((AbroadUptInjector) generatedComponent()).injectScreen(((AbroadUptScreen)this));
        }
    }

    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            Context parentContext = super.getContext();
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(parentContext, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made around the inflater on every call, so views inflated with the
        // returned inflater get a context tied to this fragment.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));

    }
    

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        
        // A first attach passes because the wrapper is still null; a later attach throws
        // IllegalStateException if the wrapper's activity is not the new activity.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((AbroadUptInjector) generatedComponent()).injectScreen(((AbroadUptScreen)this));
        }
    }

}

/*
 * Base class for the my-card screen that sets up Hilt by hand for a ViewBindingFragment. It passes
 * the binding inflater up to the superclass and creates a FragmentComponentManager on first use.
 * It wraps the context and the inflater in a Hilt wrapper, and Hilt supplies the ViewModel
 * factory. On attach it makes the wrapper once and injects the subclass through
 * MyCardScreenInjector, which requires the subclass to be a MyCardScreen.
 */
package app.mycard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.base.ViewBindingFragment;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function3;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import uz.agrobank.mobile.ui.screen.mycard.MyCardScreen;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class MyCardHiltFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {
    /**
     * Lazily created; volatile so threads that skip the lock in generatedComponent never see a
     * half-built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Flips to true before the inject call, so injection runs at most once per instance.
     */
    public boolean injected = false;
    public ContextWrapper fragmentContextWrapper;
    public boolean wrapsHiltContext;

    public MyCardHiltFragment(
        Function3<? super LayoutInflater,? super ViewGroup,? super Boolean,? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking keeps the lock off the common path while still creating only one
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Base context null and flag off gives null, matching an unattached fragment; otherwise
        // the wrapper is returned, created if needed.
        if (super.getContext() == null && !wrapsHiltContext) {
            return null;
        }
        initializeComponentContext();
        return fragmentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt builds the factory from the superclass default one.
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    /**
     * Once the wrapper exists this does nothing, so it keeps the context from the first attach.
     */
    public final void initializeComponentContext() {
        if (fragmentContextWrapper == null) {
            fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            wrapsHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails fast if the fragment was retained and reattached to another activity, since its
        // wrapper would still point at the first one.
        dagger.hilt.internal.Preconditions.checkState(
            fragmentContextWrapper == null
                || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        initializeComponentContext();
        if (!injected) {
            // Set before injecting; the cast throws ClassCastException if the concrete class is
            // not MyCardScreen.
            injected = true;
           ((MyCardScreenInjector) generatedComponent()).inject((MyCardScreen) MyCardHiltFragment.this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, no check is made that the wrapper matches the new context.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((MyCardScreenInjector) generatedComponent()).inject((MyCardScreen) MyCardHiltFragment.this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Returns a clone over a Hilt wrapper, so inflated views can reach this fragment's
        // component.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(
            inflater, this));
    }
}

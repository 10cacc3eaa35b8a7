/*
 * Hilt base for the main-password screen. The first attach wraps the host context, and injection
 * goes through MainPasswordInjector using a component that is created lazily under a lock. The
 * wrapped context is returned by getContext and used to clone the layout inflater, so the fragment
 * and its views share the component. The ViewModel factory is Hilt's wrapper around the default
 * one.
 */
package ui.mainpassword;

import android.app.Activity;
import android.content.Context;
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

import uz.agrobank.mobile.ui.screen.auth.mainpassword.MainPasswordScreen;

public abstract class MainPasswordHiltFragment<VB extends ViewBinding> extends ViewBindingFragment<VB>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Single monitor for the lazy creation of componentManager.
     */
    public final Object componentManagerLock = new Object();

    public ContextWrapper contextWrapper;
    /**
     * When true, getContext keeps handing out the cached wrapper after detach; while false, a
     * missing host context yields null.
     */
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;

    @Override
    public final Context getContext() {
        // Skips building a wrapper while there is no host context, unless the fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking once the volatile manager exists; the inner check stops a
        // second manager being built by a thread that waited on the lock.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Makes injection run at most once per instance, even though both onAttach overloads can reach
     * it.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        final ContextWrapper wrapper = contextWrapper;
        // Rejects a re-attach to an activity other than the one the existing wrapper belongs to,
        // by throwing IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((MainPasswordInjector) generatedComponent()).injectMainPasswordScreen((MainPasswordScreen) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Same guarded injection as the Activity overload; whichever of the two runs first does
        // the work.
        if (!injected) {
            injected = true;
            ((MainPasswordInjector) generatedComponent()).injectMainPasswordScreen((MainPasswordScreen) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated from this clone get the Hilt-wrapped context of this fragment.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    public MainPasswordHiltFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }
}

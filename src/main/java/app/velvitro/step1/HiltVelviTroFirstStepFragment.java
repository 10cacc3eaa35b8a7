/*
 * Hilt base fragment for the first step screen. The first attach wraps the host context, builds a
 * FragmentComponentManager on demand and calls injectVelviTroFirstStepScreen on the component,
 * with this fragment cast to VelviTroFirstStepScreen. Afterwards getContext and the layout
 * inflater expose Hilt wrappers, and view models come from Hilt's factory. Subclasses provide only
 * the binding inflater.
 */
package app.velvitro.step1;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function3;

import app.ui.base.ViewBindingFragment;

import uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep1.VelviTroFirstStepScreen;

public abstract class HiltVelviTroFirstStepFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {
    /**
     * Lazily created by generatedComponent; volatile so the check outside the lock reads a
     * complete instance.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Built from the first host context and reused; a reattach to another activity is rejected by
     * comparing against it.
     */
    public android.content.ContextWrapper componentContext;
    public boolean contextFromParent;
    /**
     * Limits injection to one run per instance across both onAttach overloads.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContext = this.componentContext;
        // Throws IllegalStateException when an old wrapper's activity differs from the one now
        // attaching.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((VelviTroFirstStepInjector) generatedComponent()).injectVelviTroFirstStepScreen((VelviTroFirstStepScreen) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            // The casts require the component to implement VelviTroFirstStepInjector and this
            // object to be a VelviTroFirstStepScreen; otherwise they throw ClassCastException.
            injected = true;
            ((VelviTroFirstStepInjector) generatedComponent()).injectVelviTroFirstStepScreen((VelviTroFirstStepScreen) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and the fix flag is false; otherwise
        // returns the wrapper, building it if needed.
        if (super.getContext() == null && !contextFromParent) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, together with the first wrapper.
            contextFromParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the generated component used to inject dependencies.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Checked again under componentLock so only one manager is created.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Wraps the default view model factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass default as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapper tied to this fragment.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public HiltVelviTroFirstStepFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflater) {
        super(inflater);
    }
}

/*
 * Routes Hilt injection for NewMainVelviTroScreen. On attach, initializeComponentContext() runs
 * before generatedComponent(), and the component is cast to VelviTroScreenInjector for injection.
 * getContext(), the inflater and the view-model factory reuse that same wrapper and component.
 */
package quavirix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ViewBindingFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import uz.agrobank.mobile.ui.screen.newVelviTro.velviTroMain.NewMainVelviTroScreen;

/**
 * Hilt base for NewMainVelviTroScreen: builds the fragment component lazily, injects once on
 * attach and wraps the context.
 */
public abstract class VelviTroBaseFragment<VB extends androidx.viewbinding.ViewBinding> extends ViewBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Wraps the first host context; every later getContext() returns this same object while the
     * fragment is attached.
     */
    public android.content.ContextWrapper contextWrapper;
    public boolean hiltContext;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Throws IllegalStateException if an earlier attach left a wrapper from a different
        // activity, because the wrapper and component stay tied to that first activity.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();

        // Both overloads may fire on one attach; the flag, set first, limits injection to one
        // call, and the cast requires a NewMainVelviTroScreen instance.
        if (!injected) {
            injected = true;
            ((VelviTroScreenInjector)this.generatedComponent()).injectVelviTroScreen((NewMainVelviTroScreen)this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();

        if (!this.injected) {
            this.injected = true;
            ((VelviTroScreenInjector)this.generatedComponent()).injectVelviTroScreen((NewMainVelviTroScreen)this);
        }
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read only when the wrapper is first made, so the flag's value stays fixed for the
            // fragment's life.
            hiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach this yields null; once detached, it yields null only when the fix is
        // enabled, and otherwise the stale wrapper.
        if (super.getContext() == null && !hiltContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Layers Hilt's factory over the default one, giving Hilt view models their dependencies
        // and leaving others unchanged.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapping this inflater, which lets them reach this
        // fragment's component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public VelviTroBaseFragment(
            kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> viewBindingInflater
    ) {
        super(viewBindingInflater);
    }
}

/*
 * Connects a KreditTolashScreen1 to Hilt. On first attach it asks a lazily built
 * FragmentComponentManager for the component and injects the screen through it. getContext, the
 * layout inflater and the view model factory are also routed through that component.
 * componentContext is built once and shared by all these paths, and injected limits injection to
 * one run per instance.
 */
package app.credit.repayment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ViewBindingFragment;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import uz.agrobank.mobile.ui.screen.kreditniTolash.KreditTolashScreen1;

/**
 * Concrete subclasses must be KreditTolashScreen1, because both attach paths cast this to it and
 * throw ClassCastException otherwise.
 */
public abstract class KreditTolashFirstHiltFragment<VB extends androidx.viewbinding.ViewBinding>
            extends ViewBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Volatile because generatedComponent reads it outside the lock; creation itself is guarded by
     * componentLock.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public android.content.ContextWrapper componentContext;
    public boolean wrapsParentContext;
    public boolean injected = false;

    /**
     * A reattach must use the activity the existing wrapper was made for, or checkState throws
     * IllegalStateException. AndroidX onAttach(Context) calls this overload when the host has an
     * activity, and the flag keeps that path from injecting twice.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = componentContext;
        Preconditions.checkState(
                wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((KreditTolashFirstComponent) generatedComponent()).inject((KreditTolashScreen1) KreditTolashFirstHiltFragment.this);
        }
    }

    /**
     * Builds the wrapper before injecting, and skips injection if the Activity overload already
     * did it.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((KreditTolashFirstComponent) generatedComponent()).inject((KreditTolashScreen1) KreditTolashFirstHiltFragment.this);
        }
    }


    public KreditTolashFirstHiltFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    /**
     * Locks only while no manager exists, so one manager is created per fragment even under
     * concurrent calls.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Returns null once the base fragment has no context, unless wrapsParentContext is set;
     * otherwise it returns the lazily built wrapper.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !wrapsParentContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Must read super.getContext(), because calling the overridden getContext here would re-enter
     * this method. The body runs only while componentContext is null.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext =
                    dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            wrapsParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Clones the inflater into a wrapper around this fragment, so views inflated from it see the
     * fragment's component context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                baseInflater, this));
    }
}

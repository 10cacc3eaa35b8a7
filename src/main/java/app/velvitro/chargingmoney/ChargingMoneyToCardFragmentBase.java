/*
 * Fragment base that gives ChargingMoneyToCardScreen Hilt injection via a FragmentComponentManager
 * made on first use. On attach, the component-aware context wrapper is set up first, and then the
 * screen is injected once through the generated component cast to ChargingMoneyToCardComponent.
 * getContext and the layout inflater both serve that wrapper, and the default ViewModel factory is
 * wrapped by Hilt's. The manager, wrapper, flag and injected marker are per-instance state written
 * during attach.
 */
package app.velvitro.chargingmoney;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

import uz.agrobank.mobile.ui.screen.newVelviTro.chargingMoneyToCard.ChargingMoneyToCardScreen;

public abstract class ChargingMoneyToCardFragmentBase<VB extends ViewBinding>
    extends ViewBindingFragment<VB>
    implements dagger.hilt.internal.GeneratedComponentManager<Object>
{
    /**
     * Volatile, so a manager assigned inside the synchronized block is fully visible to threads
     * that read it outside the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public android.content.ContextWrapper contextWrapper;
    public boolean isHiltContext;
    /**
     * Makes injection happen at most once per instance, even if both attach overloads run.
     */
    public boolean injected = false;

    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still missing, and
        // the repeated check inside prevents a second creation.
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
    public final Context getContext()
    {
        // Null is returned only when the host context is missing and the flag is false; in every
        // other case the wrapper is built if absent and returned.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    public ChargingMoneyToCardFragmentBase(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater)
    {
        super(bindingInflater);
    }

    @Override
    public final void onAttach(Activity activity)
    {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = contextWrapper;
        // The check passes when there is no wrapper yet or the wrapper belongs to the same
        // activity; otherwise it fails with the message shown.
        Preconditions.checkState((wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();

        // The cast inside assumes the subclass is ChargingMoneyToCardScreen; any other subclass
        // raises a ClassCastException.
        if (!injected) {
            injected = true;
            ((ChargingMoneyToCardComponent) generatedComponent()).inject((ChargingMoneyToCardScreen) this);
        }
    }

    @Override
    public final void onAttach(Context context)
    {
        super.onAttach(context);
        initializeComponentContext();

        if (!injected) {
            injected = true;
            ((ChargingMoneyToCardComponent) generatedComponent()).inject((ChargingMoneyToCardScreen) this);
        }
    }

    public final void initializeComponentContext() {
        // Later calls leave the existing wrapper and flag untouched, so both keep the values from
        // the first attach.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through the cloned inflater gives child views the component wrapper as their
        // context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        // Hilt's factory wraps the default one, so ViewModels requested without an explicit
        // factory are created with their dependencies injected.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

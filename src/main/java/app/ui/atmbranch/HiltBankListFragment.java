/*
 * Base fragment that hooks BankAndBankomatsListScreen into Hilt, built the same way as
 * HiltAddCardFragment. During either onAttach overload, it sets up a context wrapper once and then
 * injects the screen once through BankListScreenInjector. The component manager comes from
 * generatedComponent, which creates it lazily with double-checked locking. getContext returns the
 * wrapper, the layout inflater is cloned around a Hilt context, and the ViewModel factory is
 * Hilt's. Context setup has to come before injection.
 */
package app.ui.atmbranch;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.base.ViewBindingFragment;

import kotlin.jvm.functions.Function3;

import uz.agrobank.mobile.ui.screen.atmAndBranch.listBankBranch.BankAndBankomatsListScreen;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBankListFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {
    /**
     * Declared volatile so that a manager assigned inside the lock is seen fully built by threads
     * that skip the lock.
     */
    public volatile FragmentComponentManager componentManager;

    public android.content.ContextWrapper contextWrapper;
    public boolean injected = false;
    public boolean hasBaseContext;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.contextWrapper;
        // Rejects attaching to a different activity than the one the existing wrapper was made
        // for, which stops a retained fragment from carrying a stale context.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * Both onAttach overloads run during one attach, so the flag limits injection to the first
     * call. The cast requires the concrete fragment to be BankAndBankomatsListScreen.
     */
    private void inject() {
        if (!this.injected) {
            this.injected = true;
            ((BankListScreenInjector) generatedComponent()).inject((BankAndBankomatsListScreen) this);
        }
    }

    public final Object componentLock = new Object();
    public HiltBankListFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        // The outer null check avoids locking after creation, and the inner check keeps a single
        // manager when two threads race.
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Gives null when the fragment has no host, unless the context fix is disabled, in which
        // case the wrapper stays available.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one so that injected ViewModels resolve their
        // dependencies.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // The wrapper and the flag are set only the first time; later calls keep them.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflating through the cloned inflater lets child views find this fragment's Hilt
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}

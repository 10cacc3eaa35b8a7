/*
 * Connects a view-binding fragment to Hilt. On attach it wraps the host context, creates a
 * FragmentComponentManager once, and casts the resulting component to CardLimitSmsInjector to
 * inject the CardLimitSms subclass. getContext and onGetLayoutInflater both return the wrapped
 * context, so lookups and inflated views resolve against the fragment component. The
 * contextWrapper, componentManager and injected fields carry state between these calls, and the
 * wrapper is built before injection runs.
 */
package cardlimit.sms;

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

import uz.agrobank.mobile.ui.screen.mycard.limits.sms.CardLimitSms;
import android.content.ContextWrapper;

public abstract class CardLimitSmsBaseFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Holds the get-context-fix flag. When it is true, getContext keeps returning the wrapper even
     * after the host context has gone.
     */
    public boolean componentContextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is never cleared here, so reattaching to a different activity than the one
        // it was built from fails this check with the message below.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        // Both onAttach overloads test injected, so inject runs at most once per instance even
        // when both overloads run for a single attach.
        if (!injected) {
            injected = true;
            ((CardLimitSmsInjector) generatedComponent()).inject((CardLimitSms) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((CardLimitSmsInjector) generatedComponent()).inject((CardLimitSms) this);
        }
    }

    public CardLimitSmsBaseFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflater) {
        super(inflater);
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a wrapped context, so views inflated for this fragment see
        // its component.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and the fix flag did not mark the
        // wrapper as usable without one.
        if (super.getContext() == null && !this.componentContextReady) {
            return null;
        } else {
            initializeComponentContext();
            return this.contextWrapper;
        }
    }

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock. Because the field is volatile, other threads
        // see a fully constructed manager without taking the lock.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }


}

/*
 * Base for view-binding fragments that must be a MyGovUserInfoScreen and are injected from a Hilt
 * fragment component. The first attach creates a context wrapper, creates the component manager on
 * demand and hands this fragment to UserInfoScreenInjector exactly once. The stored wrapper serves
 * getContext, inflation gets a fresh wrapper per call, and view models are created through Hilt's
 * factory. Re-attaching to a different activity is rejected.
 */
package app.ui.govuserinfo;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ViewBindingFragment;


import kotlin.jvm.functions.Function3;

import uz.agrobank.mobile.ui.screen.egovService.userInfo.MyGovUserInfoScreen;

public abstract class BindingHiltFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {

    /**
     * Assigned lazily under componentLock; volatile so threads that read it without the lock see
     * the finished assignment.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Prevents a second injection when the Context overload runs after the Activity overload has
     * already injected.
     */
    public boolean injected = false;
    public android.content.ContextWrapper contextWrapper;
    public boolean isGeneratedContext;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException if a wrapper exists from an attach to some other activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            // The component is cast to UserInfoScreenInjector and given this fragment, which
            // throws ClassCastException unless the subclass is MyGovUserInfoScreen.
            injected = true;
            ((UserInfoScreenInjector) generatedComponent()).injectUserInfo((MyGovUserInfoScreen) this);
        }
    }

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            Context ctx = super.getContext();
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(ctx, this);
            // Captured once with the wrapper; getContext uses it to decide what to return when the
            // base context is null.
            this.isGeneratedContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A new wrapper per call, not the stored one, lets views inflated through this inflater
        // reach the fragment component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Outer check avoids locking after creation; the inner check ensures one manager when
        // threads race.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            injected = true;
            ((UserInfoScreenInjector) generatedComponent()).injectUserInfo((MyGovUserInfoScreen) this);
        }
    }

    @Override
    public final Context getContext() {
        // After detach this returns null unless the fix flag is disabled, in which case the
        // wrapper from attach is still returned.
        if (super.getContext() == null && !this.isGeneratedContext) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt create this fragment's view models, falling back to the framework factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Passes the inflater, parent and attach-flag factory for VB straight to ViewBindingFragment.
     */
    public BindingHiltFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> binding) {
        super(binding);
    }
}

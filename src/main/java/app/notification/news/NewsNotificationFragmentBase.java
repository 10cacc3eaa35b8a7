/*
 * Fragment base that hooks Hilt injection into NewsNotificationScreen through a
 * FragmentComponentManager built lazily. Either onAttach overload first builds the wrapped context
 * and then injects the screen once, through the generated component cast to
 * NewsNotificationComponent. getContext and onGetLayoutInflater then hand out that wrapped
 * context. The component manager, wrapper and injected flag are set during attach and reused for
 * the rest of the instance's life.
 */
package app.notification.news;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

import uz.agrobank.mobile.ui.screen.notification.news.NewsNotificationScreen;

public abstract class NewsNotificationFragmentBase<VB extends ViewBinding> extends ViewBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Created on the first generatedComponent call; volatile so that the double-checked lock
     * publishes a fully built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public android.content.ContextWrapper contextWrapper;
    public boolean isHiltContext;
    /**
     * Keeps injection to one run per instance, even when both onAttach overloads run.
     */
    public boolean injected = false;

    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists; the inner check stops two racing
        // threads from each creating one.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public final Context getContext()
    {
        // With no host context and the flag false, this reports null like a detached fragment;
        // otherwise it returns the wrapper, building it first if needed.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    public NewsNotificationFragmentBase(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.contextWrapper;
        // Re-attaching to an activity other than the one behind the existing wrapper fails this
        // check with the given message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        // The cast inside requires the concrete subclass to be NewsNotificationScreen; any other
        // subclass gets a ClassCastException.
        if (!injected) {
            injected = true;
            ((NewsNotificationComponent) generatedComponent()).inject((NewsNotificationScreen) this);
        }

    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        if (!injected) {
            injected = true;
            ((NewsNotificationComponent) generatedComponent()).inject((NewsNotificationScreen) this);
        }

    }

    public final void initializeComponentContext() {
        // Built only on the first call, so the flag is also read just once.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater onto a component wrapper gives views inflated here that context
        // instead of the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so ViewModels requested without an explicit factory go
        // through the Hilt-aware one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

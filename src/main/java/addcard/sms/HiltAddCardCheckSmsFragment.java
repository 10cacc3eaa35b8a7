/*
 * Base fragment for the SMS check screen that lazily builds a Hilt fragment component, wraps the
 * host context with it, and injects the screen at most once per instance on attach. Attach runs
 * initializeComponentContext first, then generatedComponent, then inject. getContext and the
 * layout inflater hand out the wrapped context instead of the raw one. ViewModels get a factory
 * that Hilt can use.
 */
package addcard.sms;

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

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import uz.agrobank.mobile.ui.screen.addCard.sms.AddCardCheckSmsScreen;

import androidx.viewbinding.ViewBinding;

public abstract class HiltAddCardCheckSmsFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {
    /**
     * Created on the first generatedComponent call; volatile so the double-checked lock publishes
     * a fully built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    /**
     * True when the get-context fix flag is disabled; then getContext keeps returning the wrapper
     * even after super.getContext() becomes null.
     */
    public boolean hasHiltContext;
    public final Object componentLock = new Object();
    /**
     * Stops a second injection when both onAttach overloads run; it is set before inject, so a
     * failed inject is not attempted again.
     */
    public boolean injected = false;

    public HiltAddCardCheckSmsFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists; the inner check stops two
        // threads that both saw null from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach there is no base context, so this returns null unless hasHiltContext is
        // set; otherwise it ensures the wrapper exists and returns it.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels requested from this fragment can be built by
        // Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later calls, including repeat
        // attaches, keep both.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails when a wrapper from an earlier attach belongs to a different activity, because the
        // cached wrapper and component stay bound to that old activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The casts require the concrete class to be an AddCardCheckSmsScreen; any other subclass
        // would fail here at attach.
        if (!this.injected) {
            this.injected = true;
            ((AddCardCheckSmsInjector) generatedComponent()).inject((AddCardCheckSmsScreen) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same setup as the Activity overload, but without the same-activity check.
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((AddCardCheckSmsInjector) generatedComponent()).inject((AddCardCheckSmsScreen) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this fragment get a wrapped context, so they can reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}

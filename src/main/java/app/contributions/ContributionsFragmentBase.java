/*
 * Adds Hilt dependency injection to a view-binding fragment. It lazily builds one
 * FragmentComponentManager per instance, wraps the fragment's context and layout inflater so they
 * carry this fragment's component, and sends the default ViewModel factory through Hilt. Each
 * attach callback runs in order: it calls the framework first, then caches the wrapped context,
 * then casts the generated component to NewContributionsScreenInjector and injects the instance as
 * a NewContributionsScreen, so only that subclass can attach without a ClassCastException. Both
 * attach overloads and getContext share the injected flag and the cached wrapper.
 */
package app.contributions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.ui.base.ViewBindingFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function3;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import uz.agrobank.mobile.ui.screen.newDeposit.newContributions.NewContributionsScreen;

public abstract class ContributionsFragmentBase<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {
    /**
     * Created once, on the first attach or getContext, and never replaced; that is why
     * onAttach(Activity) refuses a different host activity later.
     */
    public android.content.ContextWrapper componentContext;
    /**
     * Volatile, so the unlocked first check in generatedComponent sees a fully built manager that
     * another thread published.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Holds Hilt's get-context-fix flag; when true, getContext keeps returning the cached wrapper
     * even after the framework context has become null.
     */
    public boolean hiltContextReady;
    public boolean injected = false;

    public ContributionsFragmentBase(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock allows at most one manager per fragment, and later
        // calls skip the lock entirely.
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
        // Before attach, or after detach unless the flag is set, there is no host to wrap, so null
        // is returned just as the framework would.
        if (super.getContext() == null && !this.hiltContextReady) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Runs only once, so repeated attaches reuse the first wrapper and the flag read with it.
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        android.content.ContextWrapper previousContext = this.componentContext;
        // A retained fragment attached again to a new activity would keep a wrapper around the old
        // one; checkState throws IllegalStateException in that case.
        if (previousContext != null && FragmentComponentManager.findActivity(previousContext) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The framework's onAttach(Context) can itself call this overload, so setting the flag
        // before injecting limits injection to one run per instance.
        if (!this.injected) {
            this.injected = true;
            ((NewContributionsScreenInjector) generatedComponent()).inject((NewContributionsScreen) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((NewContributionsScreenInjector) generatedComponent()).inject((NewContributionsScreen) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get a context that wraps this fragment, so they can
        // reach its component rather than only the activity's.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}

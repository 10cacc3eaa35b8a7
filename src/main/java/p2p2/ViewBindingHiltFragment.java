/*
 * Ties a view-binding fragment to Hilt: it lazily creates a single FragmentComponentManager, wraps
 * the host context through it, and injects the concrete P2pMainScreen on first attach. In both
 * onAttach overloads the superclass attaches first, then the wrapper is built, then injection
 * runs, so getContext, the inflater and the default ViewModel factory resolve through the
 * component. componentInjected keeps later attaches from injecting a second time.
 */
package p2p2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.base.ViewBindingFragment;
import kotlin.jvm.functions.Function3;

import uz.agrobank.mobile.ui.screen.p2p.byCardNumber.main.P2pMainScreen;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;

public abstract class ViewBindingHiltFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean componentInjected;
    public final Object componentLock = new Object();
    /**
     * Volatile so the double-checked locking in generatedComponent never exposes a half-built
     * manager to another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean hasHiltContext;

    public ViewBindingHiltFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflater) {
        super(inflater);
        this.componentInjected = false;
    }

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        // The outer check skips the lock once a manager exists; the inner check, under the lock,
        // stops two racing threads from each creating one.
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
        // Null is returned only when there is no base context and hasHiltContext is false; every
        // other path returns the wrapper, created on demand.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory becomes the fallback inside Hilt's fragment factory, which
        // creates the Hilt view models itself.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // The null check makes this a one-time setup: later calls, even after a new attach, leave
        // both fields as first set.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when a re-attach supplies a different activity than the
        // existing wrapper was built on, because that wrapper is never replaced.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The casts require the component to implement P2pMainScreenInjector and this object to be
        // a P2pMainScreen; otherwise a ClassCastException is thrown after the flag is set.
        if (!this.componentInjected) {
            this.componentInjected = true;
            ((P2pMainScreenInjector) generatedComponent()).inject((P2pMainScreen) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.componentInjected) {
            this.componentInjected = true;
            ((P2pMainScreenInjector) generatedComponent()).inject((P2pMainScreen) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Returns a clone of the inflater bound to a Hilt wrapper, so views inflated for this
        // fragment get a context tied to it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}

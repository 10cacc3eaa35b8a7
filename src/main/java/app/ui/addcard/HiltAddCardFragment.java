/*
 * Gives AddCardScreen its Hilt dependency injection and Hilt-aware context. When the fragment is
 * attached, it first builds a component context wrapper and then injects the screen exactly once
 * through AddCardScreenInjector. The component manager is created lazily under a lock. getContext,
 * the layout inflater and the default ViewModel factory all go through Hilt's wrapper or factory,
 * so anything built from them can see the fragment's component. The context must be initialized
 * before injection runs.
 */
package app.ui.addcard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.base.ViewBindingFragment;

import kotlin.jvm.functions.Function3;

import uz.agrobank.mobile.ui.screen.addCard.AddCardScreen;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;

public abstract class HiltAddCardFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {
    /**
     * Declared volatile so that the double-checked creation in generatedComponent publishes a
     * fully built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public ContextWrapper contextWrapper;
    public boolean injected = false;
    public boolean hasBaseContext;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A wrapper from an earlier attach must belong to this same activity. Re-attaching a
        // retained fragment to a new activity fails here instead of keeping a context tied to the
        // old one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
     * AndroidX calls onAttach(Context) and also the Activity overload, so both paths reach this
     * method. The injected flag limits injection to the first call. The cast to AddCardScreen
     * requires the concrete subclass to be that screen.
     */
    private void inject() {
        if (!this.injected) {
            this.injected = true;
            ((AddCardScreenInjector) generatedComponent()).inject((AddCardScreen) this);
        }
    }

    public final Object componentLock = new Object();
    public HiltAddCardFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unsynchronized test skips the lock once the manager exists,
        // and the second test stops two racing threads from each creating one.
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
        // Returns null after detach unless the Hilt context fix is disabled. When hasBaseContext
        // is true, the stored wrapper keeps being returned.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt-annotated ViewModels get their constructor
        // dependencies from this fragment's component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Only the first call creates the wrapper and reads the flag. Later calls reuse them even if
     * the base context has changed.
     */
    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a Hilt wrapper so that views inflated by this fragment can
        // receive view-level injection.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}

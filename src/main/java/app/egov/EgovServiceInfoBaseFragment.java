/*
 * Base for a fragment that Hilt injects the first time it attaches, and that afterwards serves a
 * Hilt-aware context, layout inflater and view-model factory. generatedComponent builds the
 * FragmentComponentManager once and returns its component. initializeComponentContext wraps the
 * host context once, and getContext and both onAttach overloads rely on that wrapper. Injection
 * casts this to EgovServiceInfoScreen, so a subclass that is not one fails with ClassCastException
 * on attach.
 */
package app.egov;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui.base.ViewBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.functions.Function3;

import uz.agrobank.mobile.ui.screen.egovService.EgovServiceInfoScreen;

public abstract class EgovServiceInfoBaseFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {
    public android.content.ContextWrapper componentContext;
    public final Object componentLock;
    /**
     * Volatile so that a thread which sees it non-null outside the lock also sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * True when the get-context fix flag is disabled; getContext then keeps returning the wrapper
     * after the host context is gone.
     */
    public boolean hasWrappedContext;
    /**
     * Set before the injection call so that a nested or repeated onAttach does not inject a second
     * time.
     */
    public boolean injected;

    public EgovServiceInfoBaseFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Created lazily with double-checked locking.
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
        // Null only when there is no host context and the flag has not asked to keep the old
        // wrapper.
        if (super.getContext() == null && !this.hasWrappedContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles this fragment's view models and falls back to the default factory
        // passed in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Runs once; later calls keep the first wrapper even if the host changes, which is why
        // onAttach(Activity) checks the activity.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasWrappedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when the fragment is attached to an activity other than the
        // one the cached wrapper was built for.
        dagger.hilt.internal.Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((EgovServiceInfoScreenComponent) generatedComponent()).injectEgovServiceInfoScreen((EgovServiceInfoScreen) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((EgovServiceInfoScreenComponent) generatedComponent()).injectEgovServiceInfoScreen((EgovServiceInfoScreen) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context that wraps this inflater's context together with this
        // fragment, so they can reach its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}

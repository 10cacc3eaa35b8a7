/*
 * Base for a view-binding fragment that gets its dependencies from a Hilt fragment component. On
 * attach it builds a context wrapper bound to this fragment, then injects once through
 * FragmentInjector. getContext, the layout inflater and the view-model factory all go through that
 * component. The instance must be a CbCourseScreen, because injection casts this to that type.
 */
package app.fragment;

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

public abstract class BaseHiltFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager<Object> {

    /**
     * Created by initializeComponentContext from the first host context, then kept for the
     * fragment's lifetime.
     */
    public android.content.ContextWrapper contextWrapper;

    /**
     * When true, getContext keeps returning the wrapper even after the host context is gone.
     */
    public boolean hasComponentContext;

    // Fields
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Stops a second injection when both onAttach overloads run for one attach.
     */
    public boolean injected = false;

    /**
     * The inflater is cast to Function3 without a check, so it must implement Function3 at
     * runtime.
     */
    public BaseHiltFragment(CbCourseScreen.BindingInflater bindingInflater) {
        super((Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB>) (Function3) bindingInflater);
    }

    // Methods
    @Override
    public final Object generatedComponent() {
        // The volatile read skips the lock once the manager exists; the second check stops two
        // threads from each creating one.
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
    public final Context getContext() {
        // After detach, super.getContext() is null. With the flag false this returns null; with it
        // true it returns the cached wrapper.
        if (super.getContext() == null && !hasComponentContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = contextWrapper;
        // The wrapper is never rebuilt, so a re-attach must reach the same activity the wrapper
        // already refers to.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            // The flag is set before injecting, so a failed injection is not retried on a later
            // attach.
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((CbCourseScreen) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((CbCourseScreen) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context that resolves to this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            // Built from the raw host context; the null check above leaves the first wrapper in
            // place on later calls.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

}

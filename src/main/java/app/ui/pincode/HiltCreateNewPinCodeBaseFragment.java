/*
 * Base fragment that attaches a Hilt fragment component to a view-binding fragment and injects the
 * CreateNewPinCodeScreen subclass on attach. The component manager is built lazily and only once.
 * Each onAttach overload wraps the host context once and injects only while the injected flag is
 * false. getContext and the layout inflater both use that wrapped context, and view models are
 * created through Hilt's fragment factory. A subclass that is not a CreateNewPinCodeScreen fails
 * with ClassCastException at injection.
 */
package app.ui.pincode;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

import uz.agrobank.mobile.ui.screen.auth.newPinCode.CreateNewPinCodeScreen;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltCreateNewPinCodeBaseFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * The volatile field plus a synchronized re-check under componentLock means only one
     * FragmentComponentManager is ever stored. After that, callers return without locking.
     */
    @Override
    public final Object generatedComponent() {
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
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewComponentManager$ContextWrapper = componentContext;
        // The first attach passes because no wrapper exists yet. A later attach to a different
        // activity than the one behind the existing wrapper throws IllegalStateException.
        Preconditions.checkState(viewComponentManager$ContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(viewComponentManager$ContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // One-time injection. Setting the flag first keeps a repeated attach from injecting the
        // same fields again.
        if (!injected) {
            injected = true;
            ((CreateNewPinCodeScreenInjector) generatedComponent()).inject((CreateNewPinCodeScreen) this);
        }
    }

    /**
     * Same flow for the Context overload, without the activity comparison.
     */
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((CreateNewPinCodeScreenInjector) generatedComponent()).inject((CreateNewPinCodeScreen) this);
        }
    }

    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;

    public HiltCreateNewPinCodeBaseFragment(@NonNull Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }


    /**
     * Wrapped host context, created lazily and kept for the fragment's lifetime.
     */
    public ContextWrapper componentContext;

    /**
     * Captured from FragmentGetContextFix at wrap time. When true, getContext still returns the
     * wrapper after the host context becomes null.
     */
    public boolean hasParentHiltContext;

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Gives null when detached unless hasParentHiltContext is true. Otherwise it creates the
        // wrapper if needed and returns it.
        if (super.getContext() == null && !hasParentHiltContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory in Hilt's fragment factory for view models requested by
        // this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a wrapper of its own context, so inflated views can reach the
        // fragment component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * Never reset after the first attach, so injection happens once per instance.
     */
    public boolean injected = false;
}

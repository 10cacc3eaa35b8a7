package app.ui.pincode;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.i_2;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import component.GeneratedComponentManager;

import viewbinding.ViewBinding;

import functions.BindingInflater;

import uz.agrobank.mobile.ui.screen.auth.newPinCode.CreateNewPinCodeScreen;

import viewmodel.FragmentViewModelFactoryUtil;

import injection.ContextInjectionUtil;

/**
 * Hilt base fragment for CreateNewPinCodeScreen. It lazily builds the fragment component and
 * injects exactly once.
 */
public abstract class HiltCreateNewPinCodeBaseFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so concurrent callers create only one
        // FragmentComponentManager.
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
        ViewComponentManager$FragmentContextWrapper viewComponentManager$FragmentContextWrapper = componentContext;
        // Fails when the fragment is re-attached to a different activity, since the cached context
        // wrapper would still point at the old one.
        i_2.j(viewComponentManager$FragmentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The injected flag stops a second injection when both onAttach overloads run for the same
        // attach.
        if (!injected) {
            injected = true;
            ((CreateNewPinCodeScreenInjector) generatedComponent()).inject((CreateNewPinCodeScreen) this);
        }
    }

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

    public HiltCreateNewPinCodeBaseFragment(@NonNull BindingInflater<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }


    public ViewComponentManager$FragmentContextWrapper componentContext;

    public boolean hasParentHiltContext;

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // The wrapper is built once, and hasParentHiltContext is captured at that same moment.
            componentContext = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            hasParentHiltContext = ContextInjectionUtil.isHiltContext(super.getContext());
        }
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Returns null only while detached and without a Hilt parent context. Otherwise it always
        // returns the wrapper rather than the raw host context.
        if (super.getContext() == null && !hasParentHiltContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentViewModelFactoryUtil.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a Hilt-aware context so that views inflated here can find
        // the fragment component.
        return layoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(layoutInflater, this));
    }

    public boolean injected = false;
}

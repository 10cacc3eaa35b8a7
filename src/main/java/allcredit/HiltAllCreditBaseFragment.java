package allcredit;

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

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import component.GeneratedComponentManager;

import viewbinding.ViewBinding;

import functions.BindingInflater;

import uz.agrobank.mobile.ui.screen.newVelviTro.allCreditScreen.AllCreditScreen;

import viewmodel.FragmentViewModelFactoryUtil;

import injection.ContextInjectionUtil;

/**
 * Hilt base fragment for AllCreditScreen. It lazily builds the fragment component and injects
 * exactly once.
 */
public abstract class HiltAllCreditBaseFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so only one component manager exists per
        // fragment.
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
        // Rejects re-attachment to a different activity, because the cached componentContext would
        // be stale.
        i_2.j(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Prevents a second injection when both onAttach overloads run.
        if (!injected) {
            injected = true;
            ((AllCreditInjector) generatedComponent()).inject((AllCreditScreen) this);
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((AllCreditInjector) generatedComponent()).inject((AllCreditScreen) this);
        }
    }

    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;

    public HiltAllCreditBaseFragment(@NonNull BindingInflater<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }


    public ViewComponentManager$FragmentContextWrapper componentContext;

    public boolean hasParentHiltContext;

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Built once only, and the Hilt-parent flag is taken from the same base context.
            componentContext = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            hasParentHiltContext = ContextInjectionUtil.isHiltContext(super.getContext());
        }
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Returns null only when detached and not under a Hilt parent. Otherwise it returns the
        // wrapper.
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
        // A cloned inflater with a Hilt wrapper lets inflated views reach the fragment component.
        return layoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(layoutInflater, this));
    }

    public boolean injected = false;
}

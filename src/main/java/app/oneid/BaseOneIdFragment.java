package app.oneid;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.i_2;
import androidx.lifecycle.ViewModelProvider;

import contextfix.ContextInjectionUtil;

import app.ui.base.ViewBindingFragment;

import viewmodelfactory.FragmentViewModelFactoryUtil;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import component.GeneratedComponentManager;

import viewbinding.ViewBinding;

import functions.BindingInflater;

import uz.agrobank.mobile.ui.screen.egovService.oneIdScreen.OneIdScreen;

/**
 * Hilt base for OneIdScreen: every subclass must be an OneIdScreen, or the cast during injection
 * throws ClassCastException.
 */
public abstract class BaseOneIdFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hiltContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper currentWrapper = this.contextWrapper;
        // Fails when a retained fragment is reattached to a different activity, since the cached
        // wrapper would still point at the old one.
        i_2.j(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The injected flag makes injection run once even though both onAttach overloads can fire.
        if (!this.injected) {
            this.injected = true;
            ((OneIdComponent) generatedComponent()).inject((OneIdScreen) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((OneIdComponent) generatedComponent()).inject((OneIdScreen) this);
        }
    }

    public BaseOneIdFragment(BindingInflater<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field plus the lock give one manager even under
        // concurrent first calls.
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
        // Returns null before attach unless the context fix is disabled, matching the plain
        // Fragment contract.
        if (super.getContext() == null && !this.hiltContext) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentViewModelFactoryUtil.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Built once; later calls keep the first wrapper, so getContext keeps returning the same
        // object.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.hiltContext = ContextInjectionUtil.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Layout inflation goes through a Hilt wrapper so views inflated here can reach
        // fragment-scoped bindings.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }
}

package app.merchant;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.i_2;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import app.ui.base.ViewBindingFragment;
import hiltcomponent.ComponentHolder;
import binding.ViewBindingBase;
import functions.BindingInflater;
import hiltcontext.ContextInjectionUtil;
import hiltviewmodel.FragmentViewModelFactoryUtil;

import uz.agrobank.mobile.ui.screen.mideTro.merchant.ByMerchantIdScreen;

/**
 * Hilt-style base for ByMerchantIdScreen. A subclass of any other type fails the cast during
 * attach.
 */
public abstract class ByMerchantIdFragmentBase<VB extends ViewBindingBase> extends ViewBindingFragment<VB> implements ComponentHolder {
    public ViewComponentManager$FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean hiltContextReady;
    public boolean injected = false;

    public ByMerchantIdFragmentBase(BindingInflater<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation keeps one manager. The volatile field makes the
        // unsynchronized read see a complete object.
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
        // Without a base context or a prior Hilt wrapper, this returns null and never wraps null.
        if (super.getContext() == null && !this.hiltContextReady) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentViewModelFactoryUtil.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The wrapper is created once and reused. hiltContextReady is captured from the base context
     * at that point.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            this.hiltContextReady = ContextInjectionUtil.isHiltContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper previousContext = this.componentContext;
        // This catches a retained fragment attached to a new activity while it still holds the old
        // wrapper.
        if (previousContext != null && FragmentComponentManager.findActivity(previousContext) != activity) {
            sameContext = false;
        }
        i_2.j(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Setting the flag before injecting ensures a single injection when both onAttach
        // overloads run.
        if (!this.injected) {
            this.injected = true;
            // The component must implement ByMerchantIdInjector, or a ClassCastException is thrown
            // here.
            ByMerchantIdInjector injector = (ByMerchantIdInjector) generatedComponent();
            // the cast still checks the concrete screen type; the injector takes no argument
            ByMerchantIdScreen screen = (ByMerchantIdScreen) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // This cast throws if the component does not implement ByMerchantIdInjector.
            ByMerchantIdInjector injector = (ByMerchantIdInjector) generatedComponent();
            // the cast still checks the concrete screen type; the injector takes no argument
            ByMerchantIdScreen screen = (ByMerchantIdScreen) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive the component context so they can use fragment-scoped bindings.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }
}

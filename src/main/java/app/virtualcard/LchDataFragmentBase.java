package app.virtualcard;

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

import uz.agrobank.mobile.ui.screen.newVirtualCard.lch_data.LchDataScreen;

/**
 * Hilt-style base for LchDataScreen. Its injector receives no screen instance.
 */
public abstract class LchDataFragmentBase<VB extends ViewBindingBase> extends ViewBindingFragment<VB> implements ComponentHolder {
    public ViewComponentManager$FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean hiltContextReady;
    public boolean injected = false;

    public LchDataFragmentBase(BindingInflater<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy init creates one manager per fragment. The volatile field publishes
        // it fully built.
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
        // This returns null before the first attach, unless a wrapper was already built from a
        // Hilt context.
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
     * This builds the wrapper only once, and the readiness flag reflects the base context at that
     * time.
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
        // A previous wrapper tied to another activity means the fragment was retained across
        // activities.
        if (previousContext != null && FragmentComponentManager.findActivity(previousContext) != activity) {
            sameContext = false;
        }
        i_2.j(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The flag is set before injecting, so when both onAttach overloads fire, inject runs
        // once.
        if (!this.injected) {
            this.injected = true;
            // The component must implement LchDataInjector, or this cast throws
            // ClassCastException.
            LchDataInjector injector = (LchDataInjector) generatedComponent();
            // the cast still checks the concrete screen type; the injector takes no argument
            LchDataScreen screen = (LchDataScreen) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The cast to LchDataInjector fails if the component does not provide it.
            LchDataInjector injector = (LchDataInjector) generatedComponent();
            // the cast still checks the concrete screen type; the injector takes no argument
            LchDataScreen screen = (LchDataScreen) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated here resolve the fragment's component through the wrapped context.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }
}

package app.ui.velvitro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.i_2;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.base.ViewBindingFragment;

import o8.q_2;

import uz.agrobank.mobile.ui.screen.newVelviTro.successCharchingMoneyScreen.SuccessCharchingMoneyScreen;

/**
 * Base for the success charging money screen. Concrete subclasses must be
 * SuccessCharchingMoneyScreen, or the cast during injection fails.
 */
public abstract class HiltSuccessChargingMoneyFragment<VB extends m2.a_2> extends ViewBindingFragment<VB> implements e4.b_2 {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = componentContext;
        // The wrapper is built once for the first activity, so a reattach must use that same
        // activity.
        i_2.j(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both onAttach overloads run this block, and the flag limits injection to one pass.
        if (!injected) {
            injected = true;
            SuccessChargingMoneyInjector injector = (SuccessChargingMoneyInjector) generatedComponent();
            // The injector takes no argument, but this fragment must still be the screen
            SuccessCharchingMoneyScreen screen = (SuccessCharchingMoneyScreen) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            SuccessChargingMoneyInjector injector = (SuccessChargingMoneyInjector) generatedComponent();
            // The cast checks the subclass type even though the result goes unused.
            SuccessCharchingMoneyScreen screen = (SuccessCharchingMoneyScreen) this;
            injector.inject();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field creates exactly one manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Gives null before attach unless a context was already injected.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Default factory replaced so view models can take Hilt bindings.
        return c4.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // Set only once, on the first call that creates the wrapper.
            contextInjected = a4.a_2.a(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater lf = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries this fragment's wrapped context to child views.
        return lf.cloneInContext(new ViewComponentManager.FragmentContextWrapper(lf, this));
    }

    public HiltSuccessChargingMoneyFragment(q_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

}

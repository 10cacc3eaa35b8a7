package app.ui.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.i_2;
import androidx.lifecycle.v0;

import app.ui.base.ViewBindingFragment;

import o8.q_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import uz.agrobank.mobile.ui.screen.atmAndBranch.googleMap.hueweiMap.BankomatsAndATMHuaweiScreen;

/**
 * Base fragment that creates its Hilt component lazily and injects once on first attach, using a
 * context wrapper for view-level injection.
 */
public abstract class BankomatsMapHiltFragment<VB extends m2.a_2>
         extends ViewBindingFragment<VB> implements e4.b_2 {

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager$FragmentContextWrapper componentContext;
    public boolean wrapsParentContext;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper wrapper = componentContext;
        i_2.j(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The injected flag keeps injection to a single run even though both onAttach overloads
        // may fire.
        if (!injected) {
            injected = true;
            BankomatsScreenComponent bankomatsScreenComponent = (BankomatsScreenComponent) generatedComponent();
            // The cast fails at attach time if the subclass is not BankomatsAndATMHuaweiScreen.
            BankomatsAndATMHuaweiScreen bankomatsAndATMHuaweiScreen = (BankomatsAndATMHuaweiScreen) BankomatsMapHiltFragment.this;
            bankomatsScreenComponent.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            BankomatsScreenComponent bankomatsScreenComponent = (BankomatsScreenComponent) generatedComponent();
            BankomatsAndATMHuaweiScreen bankomatsAndATMHuaweiScreen = (BankomatsAndATMHuaweiScreen) BankomatsMapHiltFragment.this;
            bankomatsScreenComponent.inject();
        }
    }

    public BankomatsMapHiltFragment(q_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field together with componentLock ensures only one
        // component manager is ever created.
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
        // Before attach with no parent wrapper this returns null, matching a detached fragment,
        // instead of building a wrapper around a null context.
        if (super.getContext() == null && !wrapsParentContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final v0.b_2 getDefaultViewModelProviderFactory() {
        return c4.a_2.a(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // The wrapper is built once; later calls keep the first context.
        if (componentContext == null) {
            componentContext =
                    new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            wrapsParentContext = a4.a_2.a(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapping context so that views inflated here can reach the
        // fragment's component.
        return baseInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(
                baseInflater, this));
    }
}

package app.credit.repayment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.i_2;
import androidx.lifecycle.v0;

import app.ui.base.ViewBindingFragment;

import o8.q_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import uz.agrobank.mobile.ui.screen.kreditniTolash.KreditTolashScreen2;

/**
 * Base fragment for KreditTolashScreen2 that builds its component lazily and injects once on first
 * attach.
 */
public abstract class KreditTolashSecondHiltFragment<VB extends m2.a_2>
            extends ViewBindingFragment<VB> implements e4.b_2 {

    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager$FragmentContextWrapper componentContext;
    public boolean wrapsParentContext;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper wrapper = componentContext;
        i_2.j(
                wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The flag keeps injection to one run when both onAttach overloads are called.
        if (!injected) {
            injected = true;
            ((KreditTolashSecondComponent) generatedComponent()).inject((KreditTolashScreen2) KreditTolashSecondHiltFragment.this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((KreditTolashSecondComponent) generatedComponent()).inject((KreditTolashScreen2) KreditTolashSecondHiltFragment.this);
        }
    }


    public KreditTolashSecondHiltFragment(q_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field yields one component manager per fragment.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the parent context is itself wrapped.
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
        // The wrapper and flag are set only once.
        if (componentContext == null) {
            componentContext =
                    new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            wrapsParentContext = a4.a_2.a(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper so inflated views can reach the component.
        return baseInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(
                baseInflater, this));
    }
}

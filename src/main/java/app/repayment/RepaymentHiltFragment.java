package app.repayment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.i_2;
import androidx.lifecycle.v0;

import app.ui.base.ViewBindingFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import o8.q_2;

import uz.agrobank.mobile.ui.screen.newVelviTro.repayment.RepaymentScreen;

/**
 * Injecting base for view-binding fragments; the concrete class must be RepaymentScreen, which
 * onAttach casts to.
 */
public abstract class RepaymentHiltFragment<VB extends m2.a_2> extends ViewBindingFragment<VB> implements e4.b_2 {

    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean isGeneratedContext;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A retained fragment attached to a new activity would keep the old one in the wrapper, so
        // this stops it.
        i_2.j(contextWrapper == null || f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Shared flag so injection runs only once when both onAttach forms fire.
        if (!this.injected) {
            injected = true;
            ((RepaymentInjector) generatedComponent()).injectRepayment((RepaymentScreen) this);
        }
    }

    /**
     * Builds the wrapper on first use only; the first base context is kept.
     */
    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            Context ctx = super.getContext();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(ctx, this);
            this.isGeneratedContext = a4.a_2.a(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see the wrapped context and its component.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation on a volatile field yields one manager per instance across
        // threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            injected = true;
            ((RepaymentInjector) generatedComponent()).injectRepayment((RepaymentScreen) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Keeps the usual null before attach unless a generated context is present.
        if (super.getContext() == null && !this.isGeneratedContext) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final v0.b_2 getDefaultViewModelProviderFactory() {
        return c4.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public RepaymentHiltFragment(q_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> binding) {
        super(binding);
    }
}

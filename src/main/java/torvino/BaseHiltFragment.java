package torvino;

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

import uz.agrobank.mobile.ui.screen.solbeFen.torviNo.createTorviNoPin.CreateTorviNoPinCodeScreen;

/**
 * Hilt base for CreateTorviNoPinCodeScreen; injects the screen on its first attach.
 */
public abstract class BaseHiltFragment<VB extends m2.a_2> extends ViewBindingFragment<VB> implements e4.b_2 {
    public ViewComponentManager$FragmentContextWrapper componentContext;
    public boolean injectedContextReady;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseHiltFragment(q_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field plus the lock make every thread see one
        // component manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before the first attach, matching the plain fragment contract, unless a
        // component context was already made ready.
        if (super.getContext() == null && !injectedContextReady) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final v0.b_2 getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt-aware view models are created for this fragment.
        return c4.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Built once; later attaches reuse the first wrapper, which the check in the Activity
        // overload relies on.
        if (componentContext == null) {
            componentContext = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            // Records whether the host context supports Hilt, which later lets getContext return
            // the wrapper.
            injectedContextReady = a4.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a second attach to a different activity; a retained fragment would keep injected
        // members bound to the old one.
        i_2.j(componentContext == null || f_2.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The flag makes injection happen once even though both onAttach overloads run on an
        // attach; dropping it would inject twice.
        if (!this.injected) {
            this.injected = true;
            ((CreateTorviNoPinCodeScreenComponent) generatedComponent()).inject((CreateTorviNoPinCodeScreen) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context tied to this fragment, so view-scoped injection resolves
        // against it.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Same injection path as the Activity overload; whichever runs first does the injection.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((CreateTorviNoPinCodeScreenComponent) generatedComponent()).inject((CreateTorviNoPinCodeScreen) this);
        }
    }
}

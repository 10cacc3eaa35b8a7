/*
 * Gives the payment confirm screen its Hilt fragment component and injects it. The component
 * manager is built on first use. The fragment's context and layout inflater are wrapped so that
 * views and view models resolve through that component. The first onAttach injects the screen's
 * members through AcceptPaymentInjector, and the injected flag stops any later attach from
 * injecting again.
 */
package payment.acceptPayment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ViewBindingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function3;

import payment.acceptPayment.listeners.AcceptPaymentInjector;
import uz.agrobank.mobile.ui.screen.payment.acceptPayment.AcceptPaymentScreen;

/**
 * Hilt fragment base for the payment confirm screen: lazily builds its component, wraps the context and
 * injects once per instance.
 */
public abstract class HiltAcceptPaymentFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean contextReady = false;
    /**
     * Volatile so that the double-checked creation in generatedComponent hands other threads a
     * fully built manager; componentLock guards that creation.
     */
    public volatile FragmentComponentManager componentManager = null;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltAcceptPaymentFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflater) {
        super(inflater);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock, so two threads that both passed the first null
                // test still build only one manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A repeat attach must be to the activity the existing wrapper already belongs to;
        // reattaching a retained fragment to another activity fails this check.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // inject only on the first attach
        if (!injected) {
            // Set before the injection call. The cast requires this instance to be an
            // AcceptPaymentScreen, otherwise it throws ClassCastException.
            injected = true;
            ((AcceptPaymentInjector) generatedComponent()).injectAcceptPaymentScreen((AcceptPaymentScreen) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((AcceptPaymentInjector) generatedComponent()).injectAcceptPaymentScreen((AcceptPaymentScreen) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapped with this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // With no base context and contextReady false, this returns null rather than building a
        // wrapper over a null context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextReady records whether Hilt's FragmentGetContextFix is disabled for this
            // context; when it is, getContext keeps returning the wrapper after the base context
            // is gone.
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one, so view models are created through the
        // component.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

package app.ui.insurance;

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

import uz.agrobank.mobile.ui.screen.insurance.insuranceNextScreen.InsuranceNextScreen;

/**
 * Base for the insurance next screen. Concrete subclasses must be InsuranceNextScreen, or the
 * injection cast throws.
 */
public abstract class HiltInsuranceNextFragment<VB extends m2.a_2> extends ViewBindingFragment<VB> implements e4.b_2 {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = componentContext;
        // Re-attaching to a different activity fails here, since the component context holds the
        // first one.
        i_2.j(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Set before injecting, so the second onAttach overload skips injection.
        if (!injected) {
            injected = true;
            ((InsuranceNextInjector) generatedComponent()).inject((InsuranceNextScreen) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((InsuranceNextInjector) generatedComponent()).inject((InsuranceNextScreen) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The manager is created once under the lock, and the volatile read avoids locking on
        // later calls.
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
        // Gives null before attach unless the context has already been injected.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets view models obtained through the default factory receive Hilt bindings.
        return c4.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // Only the first call sets componentContext and this flag.
            contextInjected = a4.a_2.a(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater lf = super.onGetLayoutInflater(savedInstanceState);
        // A clone keeps the original inflater intact while its views see this fragment's context.
        return lf.cloneInContext(new ViewComponentManager.FragmentContextWrapper(lf, this));
    }

    public HiltInsuranceNextFragment(q_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }
}

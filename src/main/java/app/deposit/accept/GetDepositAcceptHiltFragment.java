/*
 * Base class for the deposit-accept screen that connects it to Hilt by hand. It lazily builds a
 * FragmentComponentManager and wraps both the fragment's context and its layout inflater in a Hilt
 * context wrapper. It also sends ViewModel creation through Hilt's fragment factory. On the first
 * attach it creates the wrapper, casts the component to GetDepositAcceptInjector and injects the
 * subclass, which must be a GetDepositAcceptScreen. The wrapper and the injected flag are each set
 * once and then kept for the fragment's lifetime.
 */
package app.deposit.accept;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kotlin.jvm.functions.Function3;
import dagger.hilt.internal.GeneratedComponentManager;
import app.ui.base.ViewBindingFragment;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

import uz.agrobank.mobile.ui.screen.newDeposit.getAccept.GetDepositAcceptScreen;

public abstract class GetDepositAcceptHiltFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {
    /**
     * Created lazily under componentLock; volatile so the unlocked null check in
     * generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so a second onAttach call, from either overload, does not inject
     * again.
     */
    public boolean injected = false;
    public android.content.ContextWrapper fragmentContextWrapper;
    public boolean wrapsHiltContext;

    public GetDepositAcceptHiltFragment(
        Function3<? super LayoutInflater,? super ViewGroup,? super Boolean,? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the usual path skips the lock, and the inner check stops two
        // threads from each creating a manager.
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
        // With no base context and the flag off, this returns null just as a plain Fragment would;
        // with the flag on, the kept wrapper is returned instead.
        if (super.getContext() == null && !wrapsHiltContext) {
            return null;
        }
        initializeComponentContext();
        return fragmentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt, which returns the factory used for this fragment's
        // ViewModels.
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    /**
     * The body runs only while the wrapper is null, so the first wrapper and the flag stay fixed
     * for later calls and reattaches.
     */
    public final void initializeComponentContext() {
        if (fragmentContextWrapper == null) {
            fragmentContextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            wrapsHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is never replaced, so attaching to a different activity would leave it
        // pointing at the old one; this check fails fast instead.
        Preconditions.checkState(
            fragmentContextWrapper == null
                || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        initializeComponentContext();
        if (!injected) {
            // The flag is set first, and the cast throws ClassCastException unless the concrete
            // class is GetDepositAcceptScreen.
            injected = true;
           ((GetDepositAcceptInjector) generatedComponent()).inject((GetDepositAcceptScreen) GetDepositAcceptHiltFragment.this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // This overload does not run the activity check that the Activity overload performs.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((GetDepositAcceptInjector) generatedComponent()).inject((GetDepositAcceptScreen) GetDepositAcceptHiltFragment.this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The clone is built on a Hilt wrapper, so views inflated for this fragment get a context
        // tied to its component.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
            inflater, this));
    }
}

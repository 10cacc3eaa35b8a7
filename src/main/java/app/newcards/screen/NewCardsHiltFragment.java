/*
 * Base class for the new-cards screen, giving a ViewBindingFragment its Hilt wiring by hand. The
 * component manager is built lazily with double-checked locking. A Hilt context wrapper is made on
 * first attach and then returned from getContext and used for the cloned layout inflater. The
 * default ViewModel factory is passed through Hilt, and injection goes through NewCardsInjector
 * once, casting this to NewCardsScreen.
 */
package app.newcards.screen;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;

import kotlin.jvm.functions.Function3;
import dagger.hilt.internal.GeneratedComponentManager;
import app.ui.base.ViewBindingFragment;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

import uz.agrobank.mobile.ui.screen.newVirtualCard.NewCardsScreen;

public abstract class NewCardsHiltFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked read in generatedComponent sees the manager only after it is fully
     * constructed.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Prevents a second injection when onAttach runs again or both overloads fire.
     */
    public boolean injected = false;
    public ContextWrapper fragmentContextWrapper;
    public boolean wrapsHiltContext;

    public NewCardsHiltFragment(
        Function3<? super LayoutInflater,? super ViewGroup,? super Boolean,? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        // The first check skips locking once the manager exists; the second, under the lock,
        // prevents creating two.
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
        // Null only when there is no base context and the flag is off; otherwise the wrapper, made
        // here if still missing.
        if (super.getContext() == null && !wrapsHiltContext) {
            return null;
        }
        initializeComponentContext();
        return fragmentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the superclass factory to produce this fragment's ViewModel factory.
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    /**
     * Idempotent: the wrapper and flag are set from the first base context and never replaced.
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
        // The wrapper survives detach, so a retained fragment attached to another activity is
        // rejected here.
        dagger.hilt.internal.Preconditions.checkState(
            fragmentContextWrapper == null
                || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        initializeComponentContext();
        if (!injected) {
            // The flag goes up first; the cast fails with ClassCastException for any subclass
            // other than NewCardsScreen.
            injected = true;
           ((NewCardsInjector) generatedComponent()).inject((NewCardsScreen) NewCardsHiltFragment.this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Same steps as the Activity overload, but without the activity match check.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((NewCardsInjector) generatedComponent()).inject((NewCardsScreen) NewCardsHiltFragment.this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Clones onto a Hilt wrapper so views inflated for this fragment get its component
        // context.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
            inflater, this));
    }
}

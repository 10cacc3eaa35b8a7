/*
 * Base bottom sheet that connects its concrete PaymentListBottomSheet to a Hilt fragment
 * component. On first attach it builds a context wrapper, lazily creates the component manager,
 * casts the component to BottomSheetInjector and calls its injection method once. The kept wrapper
 * serves getContext, a fresh wrapper serves each layout inflater, and the view model factory is
 * routed through Hilt. A second attach to a different activity is rejected.
 */
package app.payment.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class InjectedBottomSheetFragment extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Lazily assigned under componentLock; volatile makes the assignment visible to threads that
     * skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injection, since the Activity overload can run inside the Context overload during the
     * same attach.
     */
    public boolean injected = false;
    public android.content.ContextWrapper contextWrapper;
    public boolean isGeneratedContext;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // Fails with IllegalStateException when an earlier wrapper points at a different activity
        // than this one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            injected = true;
            BottomSheetInjector injector = (BottomSheetInjector) generatedComponent();
            // The cast throws ClassCastException at attach time unless the concrete subclass is
            // PaymentListBottomSheet.
            PaymentListBottomSheet sheet = (PaymentListBottomSheet) this;
            injector.injectReceiptSheet();
        }
    }

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            Context ctx = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(ctx, this);
            // Captured once alongside the wrapper and later used by getContext when the base
            // context has gone.
            this.isGeneratedContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a new wrapper per call rather than the stored
        // contextWrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check avoids locking after creation; the locked recheck keeps a single
        // manager when threads race.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Usually already true here if the Activity overload ran during super.onAttach, so this
        // block is skipped.
        if (!this.injected) {
            injected = true;
            BottomSheetInjector injector = (BottomSheetInjector) generatedComponent();
            PaymentListBottomSheet sheet = (PaymentListBottomSheet) this;
            injector.injectReceiptSheet();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null with no base context unless the fix flag is disabled, in which case the
        // wrapper kept from attach is returned.
        if (super.getContext() == null && !this.isGeneratedContext) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt view models be created from this sheet, falling back to the framework factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

/*
 * Base bottom sheet that hooks itself into a Hilt fragment component. On first attach it builds a
 * context wrapper, creates the component manager on demand and asks the component, cast to
 * PaymentSheetInjector, to inject once. getContext and layout inflation both hand out wrappers
 * tied to the component, and the view model factory is wrapped so Hilt can build view models.
 * Attach must come before getContext can return a wrapper, and the instance must not be attached
 * again to a different activity.
 */
package app.payment.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Injecting base for a bottom sheet whose concrete class must be ServiceListBottomSheet (MainViewModel2), as the cast in
 * onAttach requires.
 */
public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Created on demand by generatedComponent under componentLock; volatile so a reference written
     * on one thread is seen by others without taking the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, because both onAttach overloads can run during one attach and
     * injection must happen only once.
     */
    public boolean injected = false;
    /**
     * Built once by initializeComponentContext and kept for the fragment's life; nothing here
     * resets it.
     */
    public android.content.ContextWrapper contextWrapper;
    public boolean isGeneratedContext;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException with this message when a wrapper from an earlier attach
        // belongs to another activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            injected = true;
            PaymentSheetInjector injector = (PaymentSheetInjector) generatedComponent();
            // The cast fails at attach time if a subclass is not ServiceListBottomSheet.
            ServiceListBottomSheet sheet = (ServiceListBottomSheet) this;
            injector.injectPaymentSheet();
        }
    }

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            Context ctx = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(ctx, this);
            // Recorded together with the wrapper; getContext reads it to decide whether the
            // wrapper may be returned once the base context is null.
            this.isGeneratedContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the framework inflater anew, so views inflated from it resolve the
        // fragment component through their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each building one.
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
        if (!this.injected) {
            injected = true;
            PaymentSheetInjector injector = (PaymentSheetInjector) generatedComponent();
            ServiceListBottomSheet sheet = (ServiceListBottomSheet) this;
            injector.injectPaymentSheet();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no base context, for example after detach, this returns null unless the fix flag
        // was disabled, in which case the kept wrapper comes back.
        if (super.getContext() == null && !this.isGeneratedContext) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models can be created with their injected
        // dependencies.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

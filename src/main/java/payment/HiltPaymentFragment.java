/*
 * Base fragment that connects PaymentMainScreen to the Hilt component. A FragmentComponentManager
 * is built lazily on first use, and the fragment's context is wrapped so lookups resolve through
 * it. The first onAttach casts the component to PaymentMainScreenInjector and injects this
 * instance, so any subclass must be a PaymentMainScreen. getContext and both onAttach overloads
 * share initializeComponentContext, which creates the wrapper only once. The injected flag stops a
 * second injection when both attach callbacks fire.
 */
package payment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ViewBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.PaymentMainScreen;

public abstract class HiltPaymentFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {
    /**
     * Holds FragmentGetContextFix's answer. While true, getContext returns the wrapper even once
     * the base context is null.
     */
    public boolean componentContextInjected;
    public boolean injected = false;
  /**
   * Marked volatile for the double-checked lock in generatedComponent, so a half-built manager is
   * never seen.
   */
  public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public android.content.ContextWrapper componentContext;

    public HiltPaymentFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> binding) {
   super(binding);
   }

    @Override
    public final Object generatedComponent() {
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
        // No base context and the flag unset means the fragment is detached, so null is returned
        // instead of the old wrapper.
        if (super.getContext() == null && !componentContextInjected) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
 }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one so view models receive their injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper tempContext = componentContext;
   // Re-attaching to a different activity than the one behind the saved wrapper throws
   // IllegalStateException, since that wrapper would be stale.
   Preconditions.checkState(tempContext == null || FragmentComponentManager.findActivity(tempContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            PaymentMainScreenInjector injectClass = (PaymentMainScreenInjector) generatedComponent();
   // A subclass that is not a PaymentMainScreen fails here with ClassCastException.
   injectClass.inject((PaymentMainScreen) this);
   }
   }

    @Override
    public final void onAttach(Context context) {
   super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            PaymentMainScreenInjector injectClass = (PaymentMainScreenInjector) generatedComponent();
            injectClass.inject((PaymentMainScreen) this);
   }
   }

    public final void initializeComponentContext() {
   // The wrapper is created only while it is still null, so it stays tied to the first context
   // seen.
   if (componentContext == null) {
            Context localContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(localContext, this);
   componentContextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
 }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
   LayoutInflater inflatedLayout = super.onGetLayoutInflater(bundle);
   // Views inflated through the returned inflater get a component-aware context and can be
   // injected.
   return inflatedLayout.cloneInContext(FragmentComponentManager.createContextWrapper(inflatedLayout, this));
    }
}

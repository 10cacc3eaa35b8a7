/*
 * Keeps a lazily made FragmentComponentManager and a context wrapper built from the host context,
 * which getContext and the layout inflater expose instead of the raw context. Attach builds the
 * wrapper once, then injects through VisaPaymentAuthComponent, and a flag stops a second
 * injection. ViewModels are also created through a Hilt-aware factory.
 */
package ui.visapay;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ViewBindingFragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.flags.FragmentGetContextFix;

import uz.agrobank.mobile.ui.screen.solbeFen.visaPay.ui.screens.VisaPaymentAuthScreen;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.ContextWrapper;

// Base of VisaPaymentAuthScreen: provides the Hilt component and injects the screen on first attach.
public abstract class HiltBindingAuthFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {
  // The access is synchronized on `componentLock`.
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Built on first use from the host context and never cleared, so later attaches reuse it.
   */
  public ContextWrapper contextWrapper;
  /**
   * When true, getContext keeps returning the wrapper even after the fragment's own context has
   * become null.
   */
  public boolean injectable;
  /**
   * Set before inject runs, so whichever onAttach overload runs first injects and any later call
   * skips it.
   */
  public boolean injected = false;

  public HiltBindingAuthFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final Context getContext() {
    // Detached with the flag false gives null, as a plain fragment would; otherwise the wrapper is
    // returned, created first if needed.
    if (super.getContext() == null && !injectable) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  // Wraps the default factory with the one provided through the Hilt component.
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(HiltBindingAuthFragment.this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injectable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    boolean valid = true;
    // A wrapper from an earlier attach must resolve to the activity now attaching; otherwise
    // checkState throws, since the old wrapper would still point at the previous host.
    if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
      valid = false;
    }
    dagger.hilt.internal.Preconditions.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments "
        + "should not be retained.");
    initializeComponentContext();
    // The cast to VisaPaymentAuthScreen means any other subclass fails here with
    // ClassCastException.
    if (!injected) {
      injected = true;
      ((VisaPaymentAuthComponent) ((VisaPaymentAuthScreen) this).generatedComponent()).inject();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((VisaPaymentAuthComponent) ((VisaPaymentAuthScreen) this).generatedComponent()).inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context wrapping the inflater's context together
    // with this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // inner check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}

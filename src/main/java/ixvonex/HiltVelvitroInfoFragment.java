/*
 * Hilt base fragment whose lifecycle overrides drive setup in a fixed order. Each onAttach first
 * builds the shared ContextWrapper, then asks generatedComponent for the component and calls
 * injectVelvitroInfo once. generatedComponent creates a single FragmentComponentManager under
 * componentLock. The layout inflater and the ViewModel factory are both wrapped, so views and
 * ViewModels go through it.
 */
package ixvonex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ViewBindingFragment;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.jvm.functions.Function3;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import uz.agrobank.mobile.ui.screen.newVelviTro.calculator.info.VelvitroCalculatorInfoScreen;

/**
 * Subclasses must be VelvitroCalculatorInfoScreen. Injection runs on first attach, and views get
 * a wrapped context instead of the host one.
 */
public abstract class HiltVelvitroInfoFragment<VB extends ViewBinding> extends ViewBindingFragment<VB>
        implements GeneratedComponentManager {
  // Context wrapper used for injection, created lazily
  public android.content.ContextWrapper contextWrapper;
  /**
   * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled for the first host
   * context; true lets getContext return the wrapper after detach.
   */
  public boolean hasParentContext;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  // Tracks whether injection has already run
  public boolean injected = false;

  public HiltVelvitroInfoFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper contextWrapper = this.contextWrapper;
    // On a first attach the wrapper is null and the check passes; a later attach to a different
    // activity throws IllegalStateException.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    );
    initializeComponentContext();
    // Setting injected before the call means an injection that throws is not retried on a later
    // attach.
    if (!injected) {
      injected = true;
      VelvitroInfoComponent component = (VelvitroInfoComponent) generatedComponent();
      // The cast fails with ClassCastException unless the concrete class is a
      // VelvitroCalculatorInfoScreen.
      VelvitroCalculatorInfoScreen screen = (VelvitroCalculatorInfoScreen) this;
      component.injectVelvitroInfo();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      VelvitroInfoComponent component = (VelvitroInfoComponent) generatedComponent();
      VelvitroCalculatorInfoScreen screen = (VelvitroCalculatorInfoScreen) this;
      component.injectVelvitroInfo();
    }
  }

  // Hands out the injection context wrapper instead of the host context
  @Override
  public final Context getContext() {
    // When detached, hasParentContext false gives null, while hasParentContext true gives the
    // wrapper from the first attach.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      // Built only once, from super.getContext so this does not re-enter the overridden
      // getContext; later host contexts are not rewrapped.
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext gives inflated views a context wrapper tied to this fragment rather than the
    // plain inflater context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Once the manager exists, calls read the volatile field and skip the lock.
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
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

}

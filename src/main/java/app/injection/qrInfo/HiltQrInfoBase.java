/*
 * Fragment base that connects a QrInfoScreen to its Dagger component and injects it once, on its
 * first attach. Each onAttach overload builds the context wrapper first, then gets the component,
 * whose manager is created on demand, and passes the screen to QrInfoInjector. getContext and
 * onGetLayoutInflater expose that same wrapper, so lookups and inflated views share the component
 * context. The wrapper is never replaced, so onAttach(Activity) refuses a second attach to a
 * different activity.
 */
package app.injection.qrInfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.jvm.functions.Function3;

import uz.agrobank.mobile.ui.screen.mideTro.qrInfo.QrInfoScreen;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * onAttach casts this to QrInfoScreen, so any other subclass fails with ClassCastException at
 * attach time.
 */
public abstract class HiltQrInfoBase<VB extends androidx.viewbinding.ViewBinding> extends app.ui.base.ViewBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public android.content.ContextWrapper contextWrapper;

  public boolean contextFromHilt;

  /**
   * Volatile, so the manager written inside the synchronized block is seen by readers that skip
   * the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before inject and never cleared, so each instance is injected only once.
   */
  public boolean componentInjected = false;

  public HiltQrInfoBase(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
    super(inflate);
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // This inner check stops a second manager from being created when two threads both passed
        // the outer null test.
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
    android.content.ContextWrapper _contextWrapper = contextWrapper;
    // The check holds when no wrapper exists yet or when the wrapper belongs to this activity;
    // another activity raises IllegalStateException.
    Preconditions.checkState(_contextWrapper == null || FragmentComponentManager.findActivity(_contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Ensures a single inject even if both attach overloads are called in one attach.
    if (!componentInjected) {
      componentInjected = true;
      ((QrInfoInjector) generatedComponent()).inject((QrInfoScreen) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!componentInjected) {
      componentInjected = true;
      ((QrInfoInjector) generatedComponent()).inject((QrInfoScreen) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Layouts inflated for this fragment see the component wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final android.content.Context getContext() {
    // Returns null without a host context unless contextFromHilt is true, in which case the kept
    // wrapper is returned while detached.
    if (super.getContext() == null && !contextFromHilt) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  public final void initializeComponentContext() {
    // Later calls change nothing, so the first base context fixes both fields.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFromHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory from super is given to the Hilt fragment factory as its delegate.
    return DefaultViewModelFactories
        .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

}

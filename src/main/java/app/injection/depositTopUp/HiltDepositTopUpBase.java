/*
 * Fragment base that connects a DepositTopUpScreen to its Dagger component and injects it once, on
 * its first attach. Both onAttach overloads first build the component context wrapper in
 * initializeComponentContext. They then get the component lazily from generatedComponent and pass
 * the screen to DepositTopUpInjector. getContext and onGetLayoutInflater hand out that same
 * wrapper, so lookups and inflated views see the component context. contextWrapper is set once and
 * kept for the fragment's lifetime, which is why onAttach(Activity) rejects a second attach to a
 * different activity.
 */
package app.injection.depositTopUp;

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

import uz.agrobank.mobile.ui.screen.newDeposit.topUp.DepositTopUpScreen;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Subclasses must be DepositTopUpScreen, otherwise the cast in onAttach throws ClassCastException
 * at attach time.
 */
public abstract class HiltDepositTopUpBase<VB extends androidx.viewbinding.ViewBinding> extends app.ui.base.ViewBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {
	  public android.content.ContextWrapper contextWrapper;

  public boolean contextFromHilt;

  /**
   * Volatile so that the unlocked null test in generatedComponent sees a manager published by
   * another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before inject runs and never cleared, so each instance is injected at most once.
   */
  public boolean componentInjected = false;

	  public HiltDepositTopUpBase(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
    super(inflate);
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating a manager.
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
      // Passes on the first attach, while the wrapper is still null, or when the stored wrapper
      // resolves to this same activity; any other activity throws IllegalStateException, because
      // the kept wrapper would still point at the old one.
      Preconditions.checkState(_contextWrapper == null || FragmentComponentManager.findActivity(_contextWrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initializeComponentContext();
          // The flag is checked first, so when both onAttach overloads run for one attach the
          // screen is injected only once.
          if (!componentInjected) {
            componentInjected = true;
        		((DepositTopUpInjector) generatedComponent()).inject((DepositTopUpScreen) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
          if (!componentInjected) {
            componentInjected = true;
        		((DepositTopUpInjector) generatedComponent()).inject((DepositTopUpScreen) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the component wrapper gives views inflated for this fragment the
    // component context rather than the plain host context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

	@Override
  public final android.content.Context getContext() {
    // With no host context (before attach or after detach) this returns null, unless
    // contextFromHilt is true; in that case the stored wrapper is returned even while detached.
    if (super.getContext() == null && !contextFromHilt) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

	  public final void initializeComponentContext() {
    // Only the first call does any work; later calls keep that wrapper, and contextFromHilt keeps
    // the value read from the same base context.
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFromHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the delegate for the Hilt fragment factory.
    return DefaultViewModelFactories
        .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

	}

package app.injection.p2pPhoneInfo;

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

import uz.agrobank.mobile.ui.screen.p2p.info.P2PPhoneNumberInfoScreen;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.ContextWrapper;

/**
 * Each subclass has to be a P2PPhoneNumberInfoScreen, because onAttach casts this to that type
 * before injecting.
 */
public abstract class HiltP2PPhoneInfoBase<VB extends androidx.viewbinding.ViewBinding> extends app.ui.base.ViewBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {
	  public ContextWrapper contextWrapper;

  public boolean contextFromHilt;

  /**
   * Volatile, so the double-checked creation in generatedComponent publishes the manager safely
   * across threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Flipped to true before inject runs and never reset, so a later attach does not inject again.
   */
  public boolean componentInjected = false;

	  public HiltP2PPhoneInfoBase(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
    super(inflate);
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Rechecked under componentLock so that two threads racing past the first check still
        // produce a single manager.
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
          ContextWrapper _contextWrapper = contextWrapper;
      // On the first attach the wrapper is null and the check passes; on later attaches the
      // wrapper must resolve to the same activity, otherwise IllegalStateException is thrown.
      Preconditions.checkState(_contextWrapper == null || FragmentComponentManager.findActivity(_contextWrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initializeComponentContext();
          // Prevents a second inject when both onAttach overloads fire for the same attach.
          if (!componentInjected) {
            componentInjected = true;
        		((P2PPhoneInfoInjector) generatedComponent()).inject((P2PPhoneNumberInfoScreen) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
          if (!componentInjected) {
            componentInjected = true;
        		((P2PPhoneInfoInjector) generatedComponent()).inject((P2PPhoneNumberInfoScreen) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with the component wrapper, so layouts inflated here get the
    // component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

	@Override
  public final android.content.Context getContext() {
    // Without a host context this returns null, unless contextFromHilt is true; then it keeps
    // returning the stored wrapper, even after detach.
    if (super.getContext() == null && !contextFromHilt) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

	  public final void initializeComponentContext() {
    // Later calls are no-ops; the first base context decides both the wrapper and contextFromHilt.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFromHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass default factory becomes the delegate of the Hilt fragment factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

	}

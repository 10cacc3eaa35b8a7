package app.injection.depositTopUp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.i_2;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import functions.BindingInflater;

import uz.agrobank.mobile.ui.screen.newDeposit.topUp.DepositTopUpScreen;

import app.mapper.ContextInjectionUtil;
import viewmodel.FragmentViewModelFactoryUtil;

/**
 * Sets up a lazily built fragment component and runs field injection once, on first attach.
 */
public abstract class HiltDepositTopUpBase<VB extends viewbinding.ViewBinding> extends app.ui.base.ViewBindingFragment<VB> implements component.GeneratedComponentManager {
	  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFromHilt;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean componentInjected = false;

	  public HiltDepositTopUpBase(BindingInflater<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
    super(inflate);
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets later calls skip the lock, so only one
    // manager is ever built.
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
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
          ViewComponentManager.FragmentContextWrapper _contextWrapper = contextWrapper;
      // A wrapper left from an earlier attach must belong to this same activity; a retained
      // fragment reattached elsewhere fails here.
      i_2.j(_contextWrapper == null || FragmentComponentManager.findActivity(_contextWrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initializeComponentContext();
          // The flag is set before injecting so that the other onAttach overload, also reached on
          // attach, does not inject a second time.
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
    // Inflated views get a context that can reach this fragment's component.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

	@Override
  public final android.content.Context getContext() {
    // Before attach, with no Hilt context captured, this returns null instead of building a
    // wrapper around a null context.
    if (super.getContext() == null && !contextFromHilt) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

	  public final void initializeComponentContext() {
    // Built once per instance; later attaches reuse the first wrapper, which is why onAttach
    // checks it against the activity.
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextFromHilt = ContextInjectionUtil.isHiltWrapped(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels made through the default factory are wrapped with this fragment's component.
    return FragmentViewModelFactoryUtil
        .wrapFactory(this, super.getDefaultViewModelProviderFactory());
  }

	}

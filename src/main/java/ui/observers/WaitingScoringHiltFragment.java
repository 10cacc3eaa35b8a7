package ui.observers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.i_2;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import app.ui.base.ViewBindingFragment;

import components.GeneratedComponentManager;

import factories.FragmentViewModelFactoryUtil;

import contexts.ContextInjectionUtil;

import binding.ViewBinding;

import functions.BindingInflater;

import uz.agrobank.mobile.ui.screen.newVelviTro.waitingScoring.WaitingScoringScreen;

/**
 * Base for the waiting-scoring screen: runs Hilt injection on attach and supplies wrapped context,
 * inflater and view-model factory.
 */
public abstract class WaitingScoringHiltFragment<VB extends ViewBinding> extends ViewBindingFragment<VB>
    implements GeneratedComponentManager {
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public ViewComponentManager$FragmentContextWrapper componentContext;
  public boolean parentContextAvailable;
  public boolean isInjected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when a later attach passes a different activity than the one behind the current
    // wrapped context.
    i_2.j(
        componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! " +
            "Hilt Fragments should not be retained.");
    initializeComponentContext();
    // The flag limits injection to one run even if both onAttach overloads are called.
    if (!isInjected) {
      isInjected = true;
      ((WaitingScoringScreenInjector) generatedComponent()).inject((WaitingScoringScreen) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!isInjected) {
      isInjected = true;
      ((WaitingScoringScreenInjector) generatedComponent()).inject((WaitingScoringScreen) this);
    }
  }

  public WaitingScoringHiltFragment(BindingInflater<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
    super(bindingInflater);
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Built once; the first attach's base context is kept afterwards.
      componentContext = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
      parentContextAvailable = ContextInjectionUtil.isWrapped(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Null before attach unless the base context was already wrapped.
    if (super.getContext() == null && !parentContextAvailable) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return FragmentViewModelFactoryUtil.createFactory(
        /* fragment= */ this, /* delegateFactory= */ super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context that can reach this fragment's component.
    return result.cloneInContext(new ViewComponentManager$FragmentContextWrapper(result, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking; the volatile field publishes the manager to other threads.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}

package translation;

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

import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.transfers.TranslateVpScreen;

/**
 * Base for the screen: wires Hilt injection into the fragment lifecycle and supplies a wrapped
 * context, inflater and view-model factory.
 */
public abstract class HiltViewBindingFragment<VB extends ViewBinding> extends ViewBindingFragment<VB>
    implements GeneratedComponentManager {
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public ViewComponentManager$FragmentContextWrapper componentContext;
  public boolean parentContextAvailable;
  public boolean isInjected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when a second attach brings a different activity than the one the wrapped context
    // already holds.
    i_2.j(
        componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! " +
            "Hilt Fragments should not be retained.");
    initializeComponentContext();
    // The flag makes injection run once even though both onAttach overloads may be called.
    if (!isInjected) {
      isInjected = true;
      ((TranslateVpScreenInjector) generatedComponent()).inject((TranslateVpScreen) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!isInjected) {
      isInjected = true;
      ((TranslateVpScreenInjector) generatedComponent()).inject((TranslateVpScreen) this);
    }
  }

  public HiltViewBindingFragment(BindingInflater<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
    super(bindingInflater);
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // The wrapper is built once, so later attaches keep the context from the first attach.
      componentContext = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
      parentContextAvailable = ContextInjectionUtil.isWrapped(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null before attach unless the base context was already a wrapped one.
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
    // Double-checked locking; the volatile field makes the built manager visible to other threads.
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

/*
 * Hilt base for MyTorraFenScreen. Attach first builds the wrapped context, then gets the generated
 * component lazily and calls the VisaPayInjector entry point once. getContext and the cloned
 * layout inflater return that wrapped context. ViewModels come from Hilt's factory, which wraps
 * the default one.
 */
package ui.visapay;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.ui.base.ViewBindingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

import uz.agrobank.mobile.ui.screen.solbeFen.visaPay.ui.screens.MyTorraFenScreen;
import android.content.ContextWrapper;

/**
 * Hilt-style base class for MyTorraFenScreen. It follows the same attach, component and context
 * rules as AddVisaCardBaseFragment.
 */
public abstract class MyTorraFenBaseFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {

  /**
   * Volatile and created under componentLock with a second null check, so concurrent first calls
   * build only one manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Nullable
  public ContextWrapper componentContextWrapper;

  public boolean hasBaseContext;

  /**
   * Set before injecting in either overload; the base Fragment's Context overload forwards to the
   * Activity one, so without this flag injection would run twice.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = componentContextWrapper;

    // Fails with IllegalStateException when a wrapper already exists for another activity, so a
    // fragment kept across activity recreation cannot reuse its old component.
    dagger.hilt.internal.Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    if (!injected) {
      injected = true;
      VisaPayInjector injector = (VisaPayInjector) generatedComponent();
      // Throws ClassCastException when a subclass other than MyTorraFenScreen extends this base.
      MyTorraFenScreen screen = (MyTorraFenScreen) this;
      // injectMyTorraFenScreen takes no argument, so the screen cast on the line above does not
      // reach the injector.
      injector.injectMyTorraFenScreen();
    }
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      VisaPayInjector injector = (VisaPayInjector) generatedComponent();
      MyTorraFenScreen screen = (MyTorraFenScreen) this;
      injector.injectMyTorraFenScreen();
    }
  }

  @NonNull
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
    // Returns null before attach; after detach it still returns the wrapper when hasBaseContext is
    // true.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    initializeComponentContext();
    return componentContextWrapper;
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds ViewModels declared for Hilt with their dependencies and passes all
    // other ViewModels to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    // Only the first call builds the wrapper; hasBaseContext is read at the same moment and is not
    // refreshed later.
    if (componentContextWrapper == null) {
      componentContextWrapper =
              FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public MyTorraFenBaseFragment(
          @NonNull Function3<?super LayoutInflater, ?super ViewGroup, ?super Boolean, ?extends VB> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The inflater is cloned around a wrapper of itself, so views it inflates can reach the
    // fragment's component.
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);

    return layoutInflater
            .cloneInContext(
                    FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}

/*
 * Base bottom sheet dialog that does Hilt setup by hand, the same way the fragment bases do. It
 * lazily creates a FragmentComponentManager, wraps the context and the layout inflater with a Hilt
 * wrapper, and passes the default ViewModel factory through Hilt. On the first attach it builds
 * the wrapper, casts the component to BottomSheetInjector, checks the concrete type and calls
 * inject.
 */
package app.mycard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class MyCardHiltBottomSheet  extends BottomSheetDialogFragment implements GeneratedComponentManager {
  /**
   * Volatile so the double-checked creation in generatedComponent publishes a fully built manager
   * to other threads.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Guards injection so it happens once per instance, even if both onAttach overloads run.
   */
  public boolean injected = false;
  public ContextWrapper fragmentContextWrapper;
  public boolean wrapsHiltContext;

  @Override
  public final Object generatedComponent() {
    // The outer check avoids locking on each call; the inner one stops a second manager from being
    // made.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null before attach unless the flag read at wrapper creation says to keep returning
    // the wrapper.
    if (super.getContext() == null && !wrapsHiltContext) {
      return null;
    }
    initializeComponentContext();
    return fragmentContextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
  }

  /**
   * Builds the wrapper only on the first call; later attaches reuse it unchanged.
   */
  public final void initializeComponentContext() {
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      wrapsHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }


  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The kept wrapper must still belong to this activity, otherwise an IllegalStateException is
    // thrown.
    dagger.hilt.internal.Preconditions.checkState(
      fragmentContextWrapper == null
        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      BottomSheetInjector injector = (BottomSheetInjector) generatedComponent();
      // The cast checks that this is a CardSettingsBottomSheet.
      SelectedCardBottomSheet sheet = (SelectedCardBottomSheet) this;
      // inject takes no argument, so this sheet is not handed to the component by this call.
      injector.inject();
    }
  }

  @Override
  public final void onAttach(Context context) {
    // Same steps as the Activity overload, without the activity check.
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      BottomSheetInjector injector = (BottomSheetInjector) generatedComponent();
      // The cast checks that this is a CardSettingsBottomSheet.
      SelectedCardBottomSheet sheet = (SelectedCardBottomSheet) this;
      injector.inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The cloned inflater uses a Hilt wrapper around the original, so views it inflates see this
    // sheet's component.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(
        inflater, this));
  }
}

/*
 * Base for a view-binding fragment that gets its Hilt component and injects itself on first
 * attach. Both onAttach overloads wrap the host context. While isInjected is still false, they
 * cast generatedComponent() to DepositMethodInjector and inject this as a DepositMethodScreen, so
 * a subclass that is not that screen fails the cast. generatedComponent lazily builds one
 * FragmentComponentManager under componentLock, and getContext and onGetLayoutInflater expose the
 * wrapped context so lookups reach that component.
 */
package deposit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.ui.base.ViewBindingFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

import uz.agrobank.mobile.ui.screen.newDeposit.depositMethod.DepositMethodScreen;

public abstract class DepositHiltFragment<VB extends ViewBinding> extends ViewBindingFragment<VB>
    implements GeneratedComponentManager {
  /**
   * Null until the first generatedComponent call; volatile so the unlocked null check there sees a
   * fully built manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Built once from the host context and then kept; later attaches reuse it rather than rebuilding
   * it.
   */
  public android.content.ContextWrapper componentContext;
  public boolean parentContextAvailable;
  public boolean isInjected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained instance attached to a second activity fails here, because the wrapper built on
    // first attach still resolves to the earlier activity.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! " +
            "Hilt Fragments should not be retained.");
    initializeComponentContext();
    // The flag is set before injecting, so a later attach through either overload skips injection.
    if (!isInjected) {
      isInjected = true;
      ((DepositMethodInjector) generatedComponent()).inject((DepositMethodScreen) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!isInjected) {
      isInjected = true;
      ((DepositMethodInjector) generatedComponent()).inject((DepositMethodScreen) this);
    }
  }

  public DepositHiltFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
    super(bindingInflater);
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Stored once together with the wrapper; getContext reads it to decide whether a detached
      // fragment returns null.
      parentContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Detached with the flag false gives null; otherwise the cached wrapper is returned, even
    // after the host context is gone.
    if (super.getContext() == null && !parentContextAvailable) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        /* fragment= */ this, /* delegateFactory= */ super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    return result.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Rechecked under the lock so two threads that both saw null build only one manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}

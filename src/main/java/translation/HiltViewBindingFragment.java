/*
 * Gives a view-binding fragment its Hilt component and performs field injection the first time it
 * attaches. On attach the host context is wrapped. If isInjected is still false, the generated
 * component is cast to TranslateVpScreenInjector and given this fragment cast to
 * TranslateVpScreen, so any other subclass fails the cast. The component manager is created
 * lazily, once, behind componentLock. getContext returns the wrapped context and
 * onGetLayoutInflater clones the inflater into it, keeping lookups below the fragment on its
 * component.
 */
package translation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;

import app.ui.base.ViewBindingFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.transfers.TranslateVpScreen;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltViewBindingFragment<VB extends ViewBinding> extends ViewBindingFragment<VB>
    implements GeneratedComponentManager {
  /**
   * Assigned lazily in generatedComponent; volatile pairs with the double-checked locking there.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Set once by initializeComponentContext and not cleared anywhere in this class.
   */
  public ContextWrapper componentContext;
  public boolean parentContextAvailable;
  public boolean isInjected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Reattaching to an activity other than the one the existing wrapper resolves to raises
    // IllegalStateException.
    Preconditions.checkState(
        componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! " +
            "Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Keeps a repeated attach from injecting the fragment a second time.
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

  public HiltViewBindingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
    super(bindingInflater);
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Evaluated against the host context when the wrapper is made; only getContext consults it.
      parentContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Without a host context, null is returned unless the flag is set, in which case the cached
    // wrapper is still handed out.
    if (super.getContext() == null && !parentContextAvailable) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the inherited default so view models with injected dependencies can be
    // created.
    return DefaultViewModelFactories.getFragmentFactory(
        /* fragment= */ this, /* delegateFactory= */ super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a wrapper tied to this fragment, so they resolve dependencies from its
    // component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second null check inside the lock stops concurrent first calls from making two
        // managers.
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}

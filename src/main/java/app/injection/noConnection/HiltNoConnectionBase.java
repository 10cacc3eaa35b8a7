/*
 * Fragment base that connects a NoConnectionInternetScreen to its Dagger component and injects it
 * once, on its first attach. Each onAttach overload first calls initializeComponentContext to wrap
 * the host context, then gets the lazily created component and passes the screen to
 * NoConnectionInjector. The same wrapper is returned by getContext and used to clone the layout
 * inflater, so both share the component context. Because the wrapper is created once and never
 * replaced, the Activity overload rejects a second attach to a different activity.
 */
package app.injection.noConnection;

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

import uz.agrobank.mobile.ui.screen.noConnectionNet.NoConnectionInternetScreen;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The cast in onAttach requires every subclass to be a NoConnectionInternetScreen, otherwise
 * attaching throws ClassCastException.
 */
public abstract class HiltNoConnectionBase<VB extends androidx.viewbinding.ViewBinding> extends app.ui.base.ViewBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper contextWrapper;

  public boolean contextFromHilt;

  /**
   * Volatile, so a manager assigned under componentLock is visible to threads doing the first,
   * unlocked null check.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Raised before inject is called and never lowered, which limits injection to one call per
   * instance.
   */
  public boolean componentInjected = false;

    public HiltNoConnectionBase(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
    super(inflate);
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again under the lock so that only one FragmentComponentManager is ever created
        // for this fragment.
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
      // Succeeds when no wrapper exists yet or when the wrapper's activity is this one; a
      // different activity throws IllegalStateException, since the stored wrapper would keep
      // referring to the old one.
      Preconditions.checkState(_contextWrapper == null || FragmentComponentManager.findActivity(_contextWrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initializeComponentContext();
          // Guards against double injection when both onAttach overloads run during a single
          // attach.
          if (!componentInjected) {
            componentInjected = true;
                    		((NoConnectionInjector) generatedComponent()).inject((NoConnectionInternetScreen) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
          if (!componentInjected) {
            componentInjected = true;
                    		((NoConnectionInjector) generatedComponent()).inject((NoConnectionInternetScreen) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the returned inflater resolve their context to the component wrapper
    // instead of the raw host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

    @Override
  public final android.content.Context getContext() {
    // Returns null while there is no host context, unless the fix flag set contextFromHilt; then
    // the stored wrapper is returned even after detach.
    if (super.getContext() == null && !contextFromHilt) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

    public final void initializeComponentContext() {
    // Only the first call creates the wrapper; contextFromHilt is taken from the same base context
    // at that moment and is not recomputed later.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFromHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The Hilt fragment factory is built around the superclass default factory, which it receives
    // as the delegate.
    return DefaultViewModelFactories
        .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

    }

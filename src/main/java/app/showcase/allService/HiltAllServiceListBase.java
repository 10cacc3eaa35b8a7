/*
 * Fragment base for the service list screen. On its first attach it sets up the component context
 * and calls back into its Dagger component, instead of injecting fields. Both onAttach overloads
 * call initializeComponentContext, then get the lazily created component, cast it to
 * AllServiceCallback and call onServiceReady exactly once. The same context wrapper is returned by
 * getContext and used to clone the layout inflater. The wrapper is never replaced, so
 * onAttach(Activity) rejects a later attach to a different activity.
 */
package app.showcase.allService;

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

import uz.agrobank.mobile.ui.screen.showcase.allService.AllServiceListScreen;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Subclasses must be AllServiceListScreen, otherwise the cast in onAttach throws
 * ClassCastException during attach, before onServiceReady is called.
 */
public abstract class HiltAllServiceListBase<VB extends androidx.viewbinding.ViewBinding> extends app.ui.base.ViewBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {
    public android.content.ContextWrapper contextWrapper;

  public boolean contextFromHilt;

  /**
   * Volatile, so the manager created under componentLock is visible to readers that skip the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the callback is invoked and never cleared, so onServiceReady fires at most once per
   * instance.
   */
  public boolean componentInjected = false;

        public HiltAllServiceListBase(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
    super(inflate);
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second check under the lock keeps two racing threads from each creating a manager.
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
      // Passes when no wrapper exists yet or when the wrapper resolves to this activity; a
      // different activity throws IllegalStateException.
      Preconditions.checkState(_contextWrapper == null || FragmentComponentManager.findActivity(_contextWrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initializeComponentContext();
          // Checked first, so when both overloads run for one attach the callback still fires only
          // once.
          if (!componentInjected) {
            componentInjected = true;
            // The component must implement AllServiceCallback, otherwise this cast throws
            // ClassCastException and onServiceReady never runs.
            AllServiceCallback callback = (AllServiceCallback) generatedComponent();
            // The callback takes no arguments; the cast only checks the screen type.
            AllServiceListScreen screen = (AllServiceListScreen) this;
                                // Runs after componentInjected is already true, so if the callback
                                // leads to another attach it will not fire again.
                                callback.onServiceReady();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
          if (!componentInjected) {
            componentInjected = true;
            // The same casts as in the Activity overload, with the same requirements on the
            // component and on the subclass.
            AllServiceCallback callback = (AllServiceCallback) generatedComponent();
            AllServiceListScreen screen = (AllServiceListScreen) this;
                                callback.onServiceReady();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Layouts inflated for this fragment resolve their context to the component wrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

    @Override
  public final android.content.Context getContext() {
    // Returns null without a host context unless contextFromHilt is true; then the kept wrapper is
    // returned even after detach.
    if (super.getContext() == null && !contextFromHilt) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

    public final void initializeComponentContext() {
    // Later calls do nothing; the first base context sets both the wrapper and contextFromHilt.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFromHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The Hilt fragment factory receives the superclass default factory as its delegate.
    return DefaultViewModelFactories
        .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

        }

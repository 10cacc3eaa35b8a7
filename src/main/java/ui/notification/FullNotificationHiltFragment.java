/*
 * Injects a FullNotificationScreen through Hilt and gives it Hilt-aware contexts. A lazily built
 * FragmentComponentManager supplies the component, which is cast to FullNotificationComponent. A
 * single cached ContextWrapper serves both getContext and the first-attach setup. Injection
 * happens once, from whichever onAttach overload runs first; the Activity overload also refuses a
 * second attach to a different activity.
 */
package ui.notification;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import kotlin.jvm.functions.Function3;

import uz.agrobank.mobile.ui.screen.notification.fullNotification.FullNotificationScreen;

// Hilt base fragment that injects FullNotificationScreen the first time it is attached.
public abstract class FullNotificationHiltFragment<VB extends androidx.viewbinding.ViewBinding> extends ViewBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {
   /**
    * Volatile for the double-checked creation in generatedComponent; every later call reads it
    * without the lock.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Never reset, so detaching and reattaching this instance does not inject again.
    */
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Null is returned only if the base context is missing and contextHasHilt is also false.
      if (super.getContext() == null && !this.contextHasHilt) {
         return null;
      }
      this.initializeComponentContext();
      return this.componentContext;
   }

   public final void initializeComponentContext() {
      if (this.componentContext == null) {
         // Built from the base context at this moment; the null guard means it is never replaced.
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextHasHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's ViewModel factory, delegating to the superclass default for ViewModels that Hilt
      // does not create.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      android.content.ContextWrapper contextWrapper = this.componentContext;
      // Passes when no wrapper is cached yet or the cached one wraps this same activity; otherwise
      // it throws IllegalStateException.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((FullNotificationComponent)this.generatedComponent()).inject((FullNotificationScreen)this);
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // There is no activity check on this path; the wrapper is only built if absent.
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((FullNotificationComponent)this.generatedComponent()).inject((FullNotificationScreen)this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Each call wraps the newly obtained inflater, so views inflated from it get a wrapper bound
      // to this fragment.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public boolean contextHasHilt;
   public android.content.ContextWrapper componentContext;

   public FullNotificationHiltFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
      super(bindingInflater);
   }
}

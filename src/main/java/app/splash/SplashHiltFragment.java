/*
 * Makes a ViewBinding screen injectable by Hilt as a SplashScreen. The first attach builds a
 * context wrapper tied to this fragment, creates the FragmentComponentManager on demand and
 * injects through SplashComponent; later attaches skip injection. getContext and
 * onGetLayoutInflater hand out Hilt wrappers instead of the plain host context, and ViewModels
 * come from Hilt's factory with the superclass factory as fallback.
 */
package app.splash;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import kotlin.jvm.functions.Function3;

import uz.agrobank.mobile.ui.screen.splash.SplashScreen;

// Hilt base fragment that injects SplashScreen the first time it is attached.
public abstract class SplashHiltFragment<VB extends androidx.viewbinding.ViewBinding> extends ViewBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   public volatile FragmentComponentManager componentManager;
   /**
    * Monitor for the one-time creation of componentManager in generatedComponent.
    */
   public final Object componentLock = new Object();
   public boolean injected = false;

   /**
    * Lazy single creation: two threads arriving together can both pass the outer check, but the
    * inner check under the lock lets only one of them construct the manager.
    */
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
      // Example: a detached fragment whose flag is false gives null; if the flag is true, the
      // cached wrapper is returned.
      if (super.getContext() == null && !this.contextHasHilt) {
         return null;
      }
      this.initializeComponentContext();
      return this.componentContext;
   }

   /**
    * Guarded by a null check, so the base context captured at the first call is kept for the
    * fragment's lifetime.
    */
   public final void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextHasHilt = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      android.content.ContextWrapper contextWrapper = this.componentContext;
      // Re-attach check: when a wrapper is cached, its activity must equal the new one or
      // checkState throws.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      // Whichever overload runs first injects, and the flag turns the other into a no-op.
      if (!this.injected) {
         this.injected = true;
         ((SplashComponent)this.generatedComponent()).inject((SplashScreen)this);
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((SplashComponent)this.generatedComponent()).inject((SplashScreen)this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public boolean contextHasHilt;
   public android.content.ContextWrapper componentContext;

   /**
    * Only forwards the binding factory (inflater, parent and attach flag to VB) to
    * ViewBindingFragment.
    */
   public SplashHiltFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
      super(bindingInflater);
   }
}

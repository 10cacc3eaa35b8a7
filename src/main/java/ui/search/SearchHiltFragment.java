/*
 * Hilt base for a SearchScreen fragment that inflates its view through a ViewBinding factory. Its
 * lifecycle overrides rely on two lazily built pieces: the component manager from
 * generatedComponent and the context wrapper from initializeComponentContext. The first attach
 * injects the screen through SearchScreenComponent and sets injected. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory swap in Hilt's wrappers and factory.
 */
package ui.search;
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

import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.searchScreen.SearchScreen;

// Hilt base fragment that injects SearchScreen the first time it is attached.
public abstract class SearchHiltFragment<VB extends androidx.viewbinding.ViewBinding> extends ViewBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {
   public volatile FragmentComponentManager componentManager;
   /**
    * Lock object used only inside generatedComponent.
    */
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      // The outer check skips locking once the manager exists; the inner check stops a racing
      // thread from constructing a second one.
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
      // Example: before any attach, super.getContext() is null and the flag is false, so null is
      // returned and no wrapper is built.
      if (super.getContext() == null && !this.contextHasHilt) {
         return null;
      }
      this.initializeComponentContext();
      return this.componentContext;
   }

   public final void initializeComponentContext() {
      if (this.componentContext == null) {
         // The first call wins: later calls keep this wrapper even if the fragment's base context
         // has changed.
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextHasHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      android.content.ContextWrapper contextWrapper = this.componentContext;
      // Blocks reuse of this fragment in another activity, because the cached wrapper would still
      // point at the old one.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      if (!this.injected) {
         // Set first, so whichever overload runs later finds it true and skips injection.
         this.injected = true;
         ((SearchScreenComponent)this.generatedComponent()).inject((SearchScreen)this);
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((SearchScreenComponent)this.generatedComponent()).inject((SearchScreen)this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The clone uses a wrapper over the inflater itself and leaves the inflater from super
      // unchanged.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public boolean contextHasHilt;
   public android.content.ContextWrapper componentContext;

   public SearchHiltFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
      super(bindingInflater);
   }
}

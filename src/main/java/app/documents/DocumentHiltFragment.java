/*
 * Connects a ViewBinding screen to Hilt. One FragmentComponentManager is created lazily, the host
 * context and layout inflaters are wrapped in Hilt wrappers bound to this fragment, and ViewModels
 * come from Hilt's factory. On attach, any cached wrapper is checked against the activity and the
 * wrapper is built if absent. DocumentComponent injection then runs once, guarded by the injected
 * flag.
 */
package app.documents;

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

import uz.agrobank.mobile.ui.screen.profile.documents.DocumentScreen;

// Hilt base fragment that injects DocumentScreen the first time it is attached.
public abstract class DocumentHiltFragment<VB extends androidx.viewbinding.ViewBinding> extends ViewBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   /**
    * Written once under componentLock; it is volatile so that the unlocked null check in
    * generatedComponent sees a fully built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Set before injection, so a second onAttach call through either overload never injects again.
    */
   public boolean injected = false;

   /**
    * Double-checked locking: only the first caller to see null creates the manager, so first calls
    * that race still share one component.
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

   /**
    * Returns null only when there is no host context and contextHasHilt is false; otherwise it
    * returns the cached Hilt wrapper, even after detach.
    */
   @Override
   public final Context getContext() {
      if (super.getContext() == null && !this.contextHasHilt) {
         return null;
      }
      this.initializeComponentContext();
      return this.componentContext;
   }

   /**
    * The body runs once, so the wrapper and flag reflect the context at that call and are never
    * refreshed by a later attach.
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
      ContextWrapper contextWrapper = this.componentContext;
      // A wrapper kept from an earlier attach must belong to this activity, because it is never
      // rebuilt; otherwise checkState throws.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         DocumentComponent component = (DocumentComponent)this.generatedComponent();
         // The cast still checks that this fragment is a DocumentScreen.
         DocumentScreen screen = (DocumentScreen)this;
         component.inject();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         DocumentComponent component = (DocumentComponent)this.generatedComponent();
         // The cast still checks that this fragment is a DocumentScreen.
         DocumentScreen screen = (DocumentScreen)this;
         component.inject();
      }
   }

   /**
    * Views inflated through the clone get a Hilt wrapper bound to this fragment.
    */
   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public boolean contextHasHilt;
   public ContextWrapper componentContext;

   public DocumentHiltFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
      super(bindingInflater);
   }
}

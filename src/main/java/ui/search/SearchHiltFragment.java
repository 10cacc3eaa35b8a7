package ui.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.i_2;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import o8.q_2;

import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.searchScreen.SearchScreen;

// Hilt base fragment that injects SearchScreen the first time it is attached.
public abstract class SearchHiltFragment<VB extends m2.a_2> extends ViewBindingFragment<VB> implements e4.b_2 {
   /**
    * Created lazily under componentLock; volatile so the double-checked read in generatedComponent
    * sees a fully built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Set before inject runs, so a second onAttach never injects twice even if the first injection
    * throws.
    */
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the unlocked read skips the lock once the manager exists.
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
      // Returns null only before attach when the base context was not Hilt-ready; otherwise
      // callers get the wrapper.
      if (super.getContext() == null && !this.contextHasHilt) {
         return null;
      }
      this.initializeComponentContext();
      return this.componentContext;
   }

   public final void initializeComponentContext() {
      if (this.componentContext == null) {
         // Built once; later attaches reuse this wrapper, which is why onAttach(Activity) checks
         // it still points at the same activity.
         this.componentContext = new FragmentContextWrapper(super.getContext(), this);
         this.contextHasHilt = a4.a_2.a(super.getContext());
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return c4.a_2.a(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      FragmentContextWrapper contextWrapper = this.componentContext;
      // A retained fragment re-attached to a new activity would keep the old wrapper, so this
      // fails fast instead.
      i_2.j(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      if (!this.injected) {
         // The cast to SearchScreen throws if a subclass is not SearchScreen.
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
      // Each inflater gets its own wrapper so inflated views resolve Hilt bindings through this
      // fragment.
      return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
   }

   public boolean contextHasHilt;
   public FragmentContextWrapper componentContext;

   public SearchHiltFragment(q_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
      super(bindingInflater);
   }
}

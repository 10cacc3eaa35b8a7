/*
 * Base for view-binding fragments that are EditParolScreen and get filled in from a Hilt component
 * on first attach. Each onAttach sets up a lazily made ContextWrapper. generatedComponent then
 * builds one FragmentComponentManager under a lock, and the screen is passed to
 * injectEditPassword. getContext and onGetLayoutInflater return wrappers around the host context,
 * and the default ViewModel factory is routed through Hilt's fragment factory.
 */
package app.editpassword;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ViewBindingFragment;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.functions.Function3;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import uz.agrobank.mobile.ui.screen.profile.editPassword.EditParolScreen;

public abstract class HiltEditPasswordFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  // Context wrapper used for injection, created lazily
  public  android.content.ContextWrapper contextWrapper;

  public boolean hasParentContext;

  /**
   * Created at most once in generatedComponent; volatile so the unlocked first check sees a fully
   * built manager.
   */
  public volatile  dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  // Tracks whether injection has already run
  public boolean injected = false;

  public HiltEditPasswordFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The first attach passes since no wrapper exists yet; attaching again to an activity other
    // than the wrapper's throws IllegalStateException.
    Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // The flag limits injection to one run per instance across repeated onAttach calls; the cast
    // below throws if this is not an EditParolScreen.
    if (!injected) {
        injected = true;
      ((EditPasswordInjector)generatedComponent()).injectEditPassword(((EditParolScreen)this));
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
        injected = true;
      ((EditPasswordInjector)generatedComponent()).injectEditPassword(((EditParolScreen)this));
    }
  }

  // Hands out the injection context wrapper instead of the host context
  @Override
  public final Context getContext() {
    // Null only when detached and hasParentContext is false; when detached with the fix flag
    // reported disabled, the old wrapper is still returned.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
        // Reads super.getContext because the overridden getContext calls back into this method and
        // would recurse.
        contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
            componentManager = new  dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

/*
 * Base fragment that gives a ViewBinding screen Hilt injection. generatedComponent lazily builds
 * one FragmentComponentManager, and initializeComponentContext caches the Hilt context wrapper
 * that getContext returns. onGetLayoutInflater wraps each inflater the same way. Either onAttach
 * overload injects the fragment as an OtpVerificationScreen through OtpComponent, at most once per
 * instance; the Activity overload also rejects reuse with a different activity.
 */
package app.p2p.otp;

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

import uz.agrobank.mobile.ui.screen.p2p.otp.OtpVerificationScreen;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

// Hilt base fragment that injects OtpVerificationScreen the first time it is attached.
public abstract class OtpHiltFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {

  @Override
  public final Object generatedComponent() {
    // This is the unlocked fast path; the volatile field makes a manager published by another
    // thread visible here.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // With no host context and a false contextHasHilt, callers get null instead of a wrapper.
    if (super.getContext() == null && !contextHasHilt) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // contextHasHilt records whether the get-context fix is disabled; when it is true,
      // getContext keeps returning the wrapper after detach.
      contextHasHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.componentContext;
    // Throws IllegalStateException if a wrapper cached at an earlier attach belongs to another
    // activity.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    if (!this.injected) {
      // The flag flips before inject, so a repeated attach cannot inject a second time.
      this.injected = true;
      ((OtpComponent) generatedComponent()).inject((OtpVerificationScreen) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Casting this to OtpVerificationScreen throws ClassCastException for any other subclass.
    if (!injected) {
      injected = true;
      ((OtpComponent) generatedComponent()).inject((OtpVerificationScreen) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The superclass inflater is cloned rather than changed, with a Hilt wrapper around the
    // original.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Guards only the creation of componentManager.
   */
  public final Object componentLock = new Object();

  public volatile FragmentComponentManager componentManager;

  public boolean contextHasHilt;

  public ContextWrapper componentContext;

  public boolean injected = false;

  public OtpHiltFragment(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater
  ) {

    super(bindingInflater);

  }
}

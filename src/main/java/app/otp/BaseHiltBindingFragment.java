/*
 * Hilt base fragment for the OTP verification screen. On attach it wraps the host context with
 * this fragment, builds the fragment component on first use and injects VerifyOtpScreen a single
 * time. Both onAttach overloads share the injected flag and the cached contextWrapper.
 * getContext(), the layout inflater and the default view-model factory all hand out wrapped
 * objects rather than the bare host ones.
 */
package app.otp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import kotlin.jvm.functions.Function3;

import app.ui.base.ViewBindingFragment;

import uz.agrobank.mobile.ui.screen.auth.verifyOtp.VerifyOtpScreen;

public abstract class BaseHiltBindingFragment<VB extends androidx.viewbinding.ViewBinding> extends ViewBindingFragment<VB>
		implements
		dagger.hilt.internal.GeneratedComponentManager<Object>
{
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();
	public ContextWrapper contextWrapper;
	public boolean hasParentContext;
	public boolean injected = false;

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper contextWrapper = this.contextWrapper;
		Preconditions.checkState(
				contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained."
		);
		// This must follow super.onAttach, because initializeComponentContext reads
		// super.getContext() and caches whatever it returns.
		initializeComponentContext();
		if (!this.injected) {
			this.injected = true;
			((OtpComponent) generatedComponent()).inject((VerifyOtpScreen) this);
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initializeComponentContext();
		if (!this.injected) {
			this.injected = true;
			((OtpComponent) generatedComponent()).inject((VerifyOtpScreen) this);
		}
	}

	public BaseHiltBindingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflater) {
		super(inflater);
	}

	@Override
	public final Object generatedComponent()
	{
		// The outer unlocked check keeps the common path free of locking once the manager exists.
		if (this.componentManager == null)
		{
			synchronized (this.componentLock)
			{
				if (this.componentManager == null)
				{
					this.componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return this.componentManager.generatedComponent();
	}

	@Override
	public final Context getContext()
	{
		// Before attach, when the flag is not set, callers get null just as from an unattached
		// plain fragment.
		if (super.getContext() == null && !this.hasParentContext)
		{
			return null;
		}
		initializeComponentContext();
		return this.contextWrapper;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public final void initializeComponentContext()
	{
		// This runs only once, and later attaches reuse the first wrapper, which is why
		// onAttach(Activity) checks that the wrapper still points at the same activity.
		if (this.contextWrapper == null)
		{
			Context cachedThemeWrapper = super.getContext();
			this.contextWrapper = FragmentComponentManager.createContextWrapper(cachedThemeWrapper, this);
			this.hasParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
	{
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Cloning in a wrapped context means views inflated for this fragment get a context tied
		// to it rather than to the activity alone.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}
}

/*
 * Lets the velvitro calculator screen, which binds its views through ViewBindingFragment, take
 * part in Hilt injection. The fragment component manager is built lazily under a lock. The host
 * context and inflater are wrapped with this fragment the first time they are needed. On attach,
 * the component from generatedComponent() injects VelvitroCalculatorScreen once, guarded by the
 * injected flag.
 */
package app.velvitro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kotlin.jvm.functions.Function3;

import app.ui.base.ViewBindingFragment;

import uz.agrobank.mobile.ui.screen.newVelviTro.calculator.VelvitroCalculatorScreen;

public abstract class BaseHiltBindingFragment<VB extends androidx.viewbinding.ViewBinding> extends ViewBindingFragment<VB>
		implements
		dagger.hilt.internal.GeneratedComponentManager<Object>
{
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();
	public android.content.ContextWrapper contextWrapper;
	public boolean hasParentContext;
	/**
	 * Keeps injection to once per instance even when both onAttach overloads run.
	 */
	public boolean injected = false;

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		android.content.ContextWrapper contextWrapper = this.contextWrapper;
		Preconditions.checkState(
				contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained."
		);
		initializeComponentContext();
		// Casting this to VelvitroCalculatorScreen means that class must be the concrete subclass,
		// and any other subclass would throw ClassCastException here.
		if (!this.injected) {
			this.injected = true;
			((VelvitroComponent) generatedComponent()).inject((VelvitroCalculatorScreen) this);
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initializeComponentContext();
		if (!this.injected) {
			this.injected = true;
			((VelvitroComponent) generatedComponent()).inject((VelvitroCalculatorScreen) this);
		}
	}

	/**
	 * The inflater function takes the layout inflater, the parent view group and the attach flag,
	 * and returns the binding. It is handed straight to ViewBindingFragment.
	 */
	public BaseHiltBindingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflater) {
		super(inflater);
	}

	@Override
	public final Object generatedComponent()
	{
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
		// Only the manager object is cached here, and the component itself is fetched from it on
		// every call.
		return this.componentManager.generatedComponent();
	}

	@Override
	public final Context getContext()
	{
		if (super.getContext() == null && !this.hasParentContext)
		{
			return null;
		}
		initializeComponentContext();
		return this.contextWrapper;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// The superclass default factory is passed to Hilt's factory as its delegate.
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public final void initializeComponentContext()
	{
		if (this.contextWrapper == null)
		{
			Context cachedThemeWrapper = super.getContext();
			this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(cachedThemeWrapper, this);
			// The flag is read from super.getContext(), the unwrapped host context, not from the
			// wrapper just created.
			this.hasParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
	{
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
	}
}

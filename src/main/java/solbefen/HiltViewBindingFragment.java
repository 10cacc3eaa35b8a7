/*
 * Base fragment that hooks SuccessSolbeFenScreen into Hilt: it wraps the fragment context, creates
 * a FragmentComponentManager on first use, and calls SolbeFenComponent.inject once. onAttach sets
 * the order: it builds the context wrapper before it asks generatedComponent for the component,
 * and it flips injected before inject runs. getContext returns the wrapped context, and the cloned
 * layout inflater uses a wrapper tied to this fragment.
 */
package solbefen;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kotlin.jvm.functions.Function3;

import app.ui.base.ViewBindingFragment;

import uz.agrobank.mobile.ui.screen.solbeFen.commonSolbeFen.SuccessSolbeFenScreen;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltViewBindingFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {
	public ContextWrapper contextWrapper;
	/**
	 * Shared by both onAttach overloads, so only the first attach injects.
	 */
	public boolean injected = false;
	/**
	 * Volatile, so the unlocked read in generatedComponent sees a fully constructed manager.
	 */
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();

	@Override
	public final Context getContext() {
		// With no base context and hasHiltContext false, the method returns null instead of
		// building a wrapper from a null context.
		if (super.getContext() == null && !hasHiltContext) {
			return null;
		}
		initializeComponentContext();
		return contextWrapper;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}


	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper wrapper = contextWrapper;
		// If a wrapper already exists, its activity must be the one now attaching; a different
		// activity makes the check throw with this message.
		Preconditions.checkState(
				wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! " +
						"Hilt Fragments should not be retained.");
		initializeComponentContext();
		if (!injected) {
			injected = true;
			SolbeFenComponent component = (SolbeFenComponent) generatedComponent();
			// The cast throws ClassCastException unless the concrete subclass is
			// SuccessSolbeFenScreen.
			SuccessSolbeFenScreen screen = (SuccessSolbeFenScreen) this;
			component.inject();
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initializeComponentContext();
		if (!injected) {
			injected = true;
			SolbeFenComponent component = (SolbeFenComponent) generatedComponent();
			SuccessSolbeFenScreen screen = (SuccessSolbeFenScreen) this;
			component.inject();
		}
	}

	public HiltViewBindingFragment(Function3<? super LayoutInflater, ? super ViewGroup,
			? super Boolean, ? extends VB> binding) {
		super(binding);
	}


	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// The clone carries a fresh wrapper tied to this fragment, so views inflated here get that
		// wrapper as their context.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public final Object generatedComponent() {
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	public final void initializeComponentContext() {
		// The null check means the wrapper and hasHiltContext are set together, on the first call
		// only.
		if (contextWrapper == null) {
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	public boolean hasHiltContext;
}

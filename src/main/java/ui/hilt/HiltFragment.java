/*
 * Connects a view-binding fragment to Hilt. The fragment's context and its layout inflater are
 * replaced by wrappers from FragmentComponentManager, so lookups and inflated views resolve
 * through the fragment component. The attach callbacks create the context wrapper before
 * injecting, so getContext already returns it while injection runs. The default view model factory
 * is wrapped by DefaultViewModelFactories.
 */
package ui.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui.base.ViewBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.functions.Function3;

import uz.agrobank.mobile.ui.screen.solbeFen.torviNo.solbeFenFirst.FirstSolbeFenScreen;

/**
 * Creates its Hilt component lazily and injects once on first attach; every subclass must be a
 * FirstSolbeFenScreen, or the cast in onAttach throws ClassCastException.
 */
public abstract class HiltFragment<VB extends ViewBinding> extends ViewBindingFragment<VB>
	implements GeneratedComponentManager {

	// Context wrapper handed out by getContext(), created on first attach.
	public android.content.ContextWrapper contextWrapper;

	// Created lazily under componentLock.
	public volatile FragmentComponentManager componentManager;
	/**
	 * Guards the first creation of componentManager in generatedComponent.
	 */
	public final Object componentLock = new Object();
	/**
	 * Set from FragmentGetContextFix when the wrapper is first made; while true, getContext
	 * returns the wrapper even when the base context is null.
	 */
	public boolean usesHiltContext;
	/**
	 * Set before the inject call, so any later attach skips injection.
	 */
	public boolean injected = false;

	/**
	 * @param inflate function that inflates the view binding of this fragment
	 */
	public HiltFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
		super(inflate);
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking: the volatile field makes the unlocked read see a fully built
		// manager, and the second check stops two threads from each creating one.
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
	public final void onAttach(Activity activity) {
		super.onAttach(activity);

		// The fragment must not be re-attached to a different activity.
		android.content.ContextWrapper wrapper = contextWrapper;
		// findActivity unwraps the stored wrapper to its activity; on the first attach the wrapper
		// is null and the check passes.
		Preconditions.checkState(
			wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
			"onAttach called multiple times with different Context! Hilt Fragments "
				+ "should not be retained.");

		initializeComponentContext();
		if (!injected) {
			injected = true;
			((FirstSolbeFenInjector) generatedComponent()).injectFirstSolbeFenScreen((FirstSolbeFenScreen) this);
		}
	}

	/** @see androidx.fragment.app.Fragment#onAttach(Context) */
	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initializeComponentContext();
		// When super.onAttach(context) dispatches to the Activity overload, injection has already
		// run there and this flag skips a second call.
		if (!injected) {
			injected = true;
			((FirstSolbeFenInjector) generatedComponent()).injectFirstSolbeFenScreen((FirstSolbeFenScreen) this);
		}
	}

	@Override
	public final Context getContext() {
		// Returns null only while the base context is null and the fix flag is false; otherwise it
		// makes sure the wrapper exists and returns it.
		if (super.getContext() == null && !usesHiltContext) {
			return null;
		}
		initializeComponentContext();
		return contextWrapper;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the default factory so Hilt can supply injected view models, with the default
		// factory used for the rest.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public final void initializeComponentContext() {
		// Nothing here resets contextWrapper, so the first wrapper is kept and reused on later
		// attaches.
		if (contextWrapper == null) {
			Context context = super.getContext();
			contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
			usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
		// Clones the inflater into a Hilt wrapper context, so views inflated for this fragment can
		// resolve dependencies from the fragment component.
		return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
	}
}

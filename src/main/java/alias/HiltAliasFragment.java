/*
 * Base fragment that gives its subclass a Hilt context and a one-time injection through
 * AliasSuccessComponent. On attach it builds a wrapped context once and checks that a re-attach
 * keeps the same activity. It then fetches the component lazily from a FragmentComponentManager
 * and calls inject. getContext and the layout inflater both hand out Hilt-wrapped contexts, and
 * Hilt's default factories wrap the view-model factory.
 */
package alias;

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

import uz.agrobank.mobile.ui.screen.mycard.alias.succes_and_error.AliasSuccessScreen;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltAliasFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {
	/**
	 * Created once by initializeComponentContext and reused afterwards; onAttach(Activity)
	 * compares its activity against the one now attaching.
	 */
	public ContextWrapper contextWrapper;
	/**
	 * Set before inject runs, so a failing injection is not retried on a later attach.
	 */
	public boolean injected = false;
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();

	@Override
	public final Context getContext() {
		// When the fragment has no base context and hasHiltContext was not set, callers get null
		// instead of a fresh wrapper.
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
		// Fails with the given message when a fragment kept across attaches is re-attached to a
		// different activity than the one its wrapper holds.
		Preconditions.checkState(
				wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! " +
						"Hilt Fragments should not be retained.");
		initializeComponentContext();
		if (!injected) {
			injected = true;
			AliasSuccessComponent component = (AliasSuccessComponent) generatedComponent();
			// The cast throws ClassCastException unless this instance is an AliasSuccessScreen.
			AliasSuccessScreen screen = (AliasSuccessScreen) this;
			component.inject();
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initializeComponentContext();
		if (!injected) {
			injected = true;
			AliasSuccessComponent component = (AliasSuccessComponent) generatedComponent();
			AliasSuccessScreen screen = (AliasSuccessScreen) this;
			component.inject();
		}
	}

	public HiltAliasFragment(Function3<? super LayoutInflater, ? super ViewGroup,
			? super Boolean, ? extends VB> binding) {
		super(binding);
	}


	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking on the volatile field ensures only one manager is created, even
		// if threads race here.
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
		if (contextWrapper == null) {
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}
	public boolean hasHiltContext;
}

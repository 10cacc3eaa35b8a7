/*
 * Base fragment that supplies a Hilt-wrapped context to SelectLangScreen and injects it one time
 * through LangScreenComponent. Both onAttach overloads build the context wrapper first, then fetch
 * the component from a lazily created FragmentComponentManager. The two overloads share the
 * injected flag, so whichever runs first performs the injection. getContext returns that wrapper,
 * and the view-model factory passes through Hilt's default fragment factories.
 */
package langselect;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kotlin.jvm.functions.Function3;

import app.ui.base.ViewBindingFragment;

import uz.agrobank.mobile.ui.screen.auth.langScreen.SelectLangScreen;

public abstract class HiltLangFragment<VB extends androidx.viewbinding.ViewBinding> extends ViewBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
	/**
	 * Built by initializeComponentContext from the base context; nothing in this class clears it
	 * afterwards.
	 */
	public android.content.ContextWrapper contextWrapper;
	public boolean injected = false;
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();

	@Override
	public final Context getContext() {
		// Null is returned only when the base context is missing and hasHiltContext is false.
		if (super.getContext() == null && !hasHiltContext) {
			return null;
		}
		initializeComponentContext();
		return contextWrapper;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}


	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		android.content.ContextWrapper wrapper = contextWrapper;
		// A retained fragment re-attached to another activity fails this check, because the
		// wrapper still points at the first activity.
		Preconditions.checkState(
				wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! " +
						"Hilt Fragments should not be retained.");
		initializeComponentContext();
		if (!injected) {
			injected = true;
			((LangScreenComponent) generatedComponent()).injectLangScreen((SelectLangScreen) this);
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initializeComponentContext();
		if (!injected) {
			injected = true;
			((LangScreenComponent) generatedComponent()).injectLangScreen((SelectLangScreen) this);
		}
	}

	public HiltLangFragment(Function3<? super LayoutInflater, ? super ViewGroup,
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
		// The first check avoids locking once the manager exists; the second, inside the lock,
		// stops two racing threads from each creating one.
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
			// Computed once, together with the wrapper, from the base context available at that
			// moment.
			hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	public boolean hasHiltContext;
}

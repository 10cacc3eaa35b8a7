package app.virtualcard.passport;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.i_2;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import o8.q_2;

import app.ui.base.ViewBindingFragment;

import uz.agrobank.mobile.ui.screen.newVirtualCard.passport_data.PassportDataScreen;

/**
 * Hilt base fragment for the passport data screen; it wraps the context and injects once on first
 * attach.
 */
public abstract class HiltPassportDataFragment<VB extends m2.a_2> extends ViewBindingFragment<VB> implements e4.b_2 {
	public ViewComponentManager$FragmentContextWrapper contextWrapper;
	public boolean injected = false;
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();

	@Override
	public final Context getContext() {
		// Returns null only before any Hilt context was seen; afterwards the cached wrapper is
		// always returned.
		if (super.getContext() == null && !hasHiltContext) {
			return null;
		}
		initializeComponentContext();
		return contextWrapper;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return c4.a_2.a(this, super.getDefaultViewModelProviderFactory());
	}


	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ViewComponentManager$FragmentContextWrapper wrapper = contextWrapper;
		// Guards against re-attaching to another activity with a stale cached wrapper.
		i_2.j(
				wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! " +
						"Hilt Fragments should not be retained.");
		initializeComponentContext();
		// Injection runs once even though both attach overloads can fire.
		if (!injected) {
			injected = true;
			((PassportDataComponent) generatedComponent()).injectPassportData((PassportDataScreen) this);
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initializeComponentContext();
		if (!injected) {
			injected = true;
			((PassportDataComponent) generatedComponent()).injectPassportData((PassportDataScreen) this);
		}
	}

	public HiltPassportDataFragment(q_2<? super LayoutInflater, ? super ViewGroup,
			? super Boolean, ? extends VB> binding) {
		super(binding);
	}


	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Inflated child views get a context wrapper that can reach this fragment's component.
		return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
	}

	@Override
	public final Object generatedComponent() {
		// Lazy, thread-safe creation; the volatile read avoids taking the lock after the first
		// call.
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
		// Only the first context is wrapped; it stays fixed for the fragment's lifetime.
		if (contextWrapper == null) {
			contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
			hasHiltContext = a4.a_2.a(super.getContext());
		}
	}

	public boolean hasHiltContext;
}

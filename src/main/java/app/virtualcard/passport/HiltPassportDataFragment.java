/*
 * Base fragment that attaches a Hilt context to its subclass and injects it once as a
 * PassportDataScreen. Each onAttach overload first creates the wrapped context. Then, if injected
 * is still false, it obtains the component lazily from a FragmentComponentManager and passes this
 * fragment to injectPassportData. getContext serves the same wrapper, while onGetLayoutInflater
 * clones the inflater into a wrapper of its own.
 */
package app.virtualcard.passport;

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

import uz.agrobank.mobile.ui.screen.newVirtualCard.passport_data.PassportDataScreen;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.viewbinding.ViewBinding;

public abstract class HiltPassportDataFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {
	public ContextWrapper contextWrapper;
	public boolean injected = false;
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();

	@Override
	public final Context getContext() {
		// Returns null only when the fragment has no base context and hasHiltContext is false;
		// otherwise it builds the wrapper if needed and returns it.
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
		ContextWrapper wrapper = contextWrapper;
		// A second onAttach(Activity) must target the activity the existing wrapper was built
		// around; otherwise the state check throws.
		Preconditions.checkState(
				wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! " +
						"Hilt Fragments should not be retained.");
		initializeComponentContext();
		// Guarding with injected keeps the two onAttach overloads from injecting twice; the cast
		// to PassportDataScreen throws unless the subclass is that screen.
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

	public HiltPassportDataFragment(Function3<? super LayoutInflater, ? super ViewGroup,
			? super Boolean, ? extends VB> binding) {
		super(binding);
	}


	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Inflated views receive a wrapper tied to this fragment rather than the plain inflater
		// context.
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
		if (contextWrapper == null) {
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	public boolean hasHiltContext;
}

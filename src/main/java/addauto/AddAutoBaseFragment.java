/*
 * Hilt base for a view-binding fragment. On attach it wraps the base context in a component
 * context and injects the fragment once, through the fragment component cast to CarInjector. The
 * component manager is built lazily under a lock. getContext and the layout inflater hand out the
 * wrapped context, so views resolve through this fragment's component, and view models come from
 * Hilt's fragment factory.
 */
package addauto;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.base.ViewBindingFragment;

import kotlin.jvm.functions.Function3;

import uz.agrobank.mobile.ui.screen.profile.myAvto.add.AddAutoScreen;

/**
 * Hilt base for the add-car screen. Concrete subclasses must be AddAutoScreen, or the
 * injection cast throws.
 */
public abstract class AddAutoBaseFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {
    public android.content.ContextWrapper componentContext;
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper fragmentContextWrapper = componentContext;
        // A re-attach must reach the same activity the existing wrapper was built for; a retained
        // fragment moved to a new activity fails here instead of keeping a stale wrapper.
        dagger.hilt.internal.Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The injected flag makes the two onAttach overloads inject only on the first call, even
        // when the platform calls both.
        if (!injected) {
            injected = true;
            ((CarInjector) generatedComponent()).injectAddAutoScreen((AddAutoScreen) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((CarInjector) generatedComponent()).injectAddAutoScreen((AddAutoScreen) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: componentManager is volatile, so a thread skipping the lock
        // still sees a fully built manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // After detach the base context is null, and null is returned unless the wrap recorded
        // that the Hilt getContext fix is disabled; then the old wrapper keeps being returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // The wrapper is made once and reused on every later attach.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater lf = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a wrapper lets views it inflates be injected from this
        // fragment's component.
        return lf.cloneInContext(FragmentComponentManager.createContextWrapper(lf, this));
    }

    public AddAutoBaseFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }
}

/*
 * Abstract base for a view-binding fragment run under Hilt, whose cast requires the subclass to be
 * a MainScreen. The first attach casts the lazily built component to MainScreenInjector and passes
 * this instance to injectMainScreen. Both the context from getContext and the layout inflater are
 * wrapped with this fragment, and view models come from Hilt's factory. The wrapper is created by
 * initializeComponentContext, which each onAttach overload calls before injecting.
 */
package app.hilt.mainmenu;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.base.ViewBindingFragment;
import kotlin.jvm.functions.Function3;

import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMain.MainScreen;

public abstract class BaseHiltBindingFragment<VB extends androidx.viewbinding.ViewBinding> extends ViewBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {
    public android.content.ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean contextReady;

    public BaseHiltBindingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked with the volatile field: the unlocked read is cheap after creation, and
        // the locked recheck keeps one manager when threads race.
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
        // Example: before the first attach the base context is null and contextReady is false, so
        // null comes back instead of a wrapper around nothing.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is given the base default as its delegate for view models Hilt does not
        // create.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        android.content.ContextWrapper wrapper = contextWrapper;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both overloads can run during a single attach; the flag limits injection to one call per
        // instance, and a ClassCastException follows if the component or this instance has the
        // wrong type.
        if (!injected) {
            injected = true;
            ((MainScreenInjector) generatedComponent()).injectMainScreen((MainScreen) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((MainScreenInjector) generatedComponent()).injectMainScreen((MainScreen) this);
        }
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}

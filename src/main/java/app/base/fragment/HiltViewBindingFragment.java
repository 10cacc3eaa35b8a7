/*
 * Connects a view-binding fragment to Hilt. On its first attach it wraps the host context, lazily
 * builds a FragmentComponentManager, casts the component that manager returns to
 * SuccessMyIdInjector and runs injection once. getContext and the layout inflater both hand out
 * Hilt wrappers linked to this fragment, and the default view model factory is routed through
 * Hilt's fragment factory. Subclasses supply only the binding inflater.
 */
package app.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function3;

import app.ui.base.ViewBindingFragment;

import uz.agrobank.mobile.ui.screen.identification.successMyIdScreen.SuccessMyIdScreen;

public abstract class HiltViewBindingFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {
    /**
     * Built at most once by generatedComponent; volatile so the null check outside the lock sees a
     * fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public android.content.ContextWrapper componentContext;
    /**
     * Set from FragmentGetContextFix; when true, getContext keeps returning the wrapper even while
     * the superclass context is null.
     */
    public boolean contextFromParent;
    /**
     * Makes injection run once per instance, whichever onAttach overload runs first.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContext = this.componentContext;
        // An existing wrapper must belong to this same activity; attaching to a different one
        // throws IllegalStateException with this message.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            SuccessMyIdInjector injector = (SuccessMyIdInjector) generatedComponent();
            // checks that this fragment is the screen the injector was generated for
            SuccessMyIdScreen screen = (SuccessMyIdScreen) this;
            injector.injectSuccessMyIdScreen();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            SuccessMyIdInjector injector = (SuccessMyIdInjector) generatedComponent();
            // checks that this fragment is the screen the injector was generated for
            SuccessMyIdScreen screen = (SuccessMyIdScreen) this;
            injector.injectSuccessMyIdScreen();
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only when there is no host context and the fix flag is false.
        if (super.getContext() == null && !contextFromParent) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Built once from the first host context and then reused, which is why a reattach is
            // checked against its activity.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFromParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the generated component used to inject dependencies.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Rechecked under the lock so two threads that both saw null do not create two
                    // managers.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Wraps the default view model factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory becomes the delegate inside Hilt's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone inflates views with a Hilt wrapper tied to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public HiltViewBindingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflater) {
        super(inflater);
    }
}

/*
 * Gives a view-binding fragment Hilt-style injection through a generic FragmentInjector. It makes
 * a fragment-bound context wrapper once and builds a FragmentComponentManager lazily with
 * double-checked locking. On the first attach, it casts the component to FragmentInjector and
 * calls its no-argument inject after a ComponentBase type check. The same wrapper backs getContext
 * and the cloned layout inflater. View models are created through Hilt's default factory.
 */
package app.ui.syvaza;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.functions.Function3;

import app.ui.base.ViewBindingFragment;

public abstract class ComponentBaseFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {

    /**
     * Volatile so the manager assigned under the lock is visible fully built to every thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Marks injection as done before it runs; any later attach, through either overload, skips it.
     */
    public boolean injected;

    public android.content.ContextWrapper componentContext;
    /**
     * Copied from FragmentGetContextFix; true keeps getContext returning the old wrapper once the
     * fragment is detached.
     */
    public boolean isHiltContext;

    public ComponentBaseFragment(ComponentBase.Function3 buildingSyvaZaFragmentBinding) {
        // The raw cast is checked at runtime against Kotlin's Function3, so the binding factory
        // passed in must implement it; the generic part is unchecked.
        super((Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB>) (Function3) buildingSyvaZaFragmentBinding);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public final void initializeComponentContext() {
        // The first call fixes the wrapper, and every later call returns early and keeps it.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get this fragment-bound context, not the activity's.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Only the thread that finds the field still null under the lock creates the
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContext = this.componentContext;
        // Throws IllegalStateException when the stored wrapper was made for a different activity
        // than the one attaching now.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The generated component must implement FragmentInjector, or this throws
            // ClassCastException.
            FragmentInjector injector = (FragmentInjector) (this.generatedComponent());
            // The cast only checks the fragment type; the injector takes no argument.
            ComponentBase screen = (ComponentBase) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) (this.generatedComponent());
            // The cast only checks the fragment type; the injector takes no argument.
            ComponentBase screen = (ComponentBase) this;
            injector.inject();
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only when there is no host context and the flag is false.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's default factory so injected view models can be built.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

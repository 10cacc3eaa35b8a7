/*
 * Hilt base for the second-type transfer screen fragment. It lazily creates a
 * FragmentComponentManager, wraps the host context so lookups reach fragment-scoped bindings, and
 * injects the screen on the first attach only. getContext and onGetLayoutInflater both hand out
 * Hilt context wrappers. The attach check rejects a later attach to a different activity.
 */
package upt.second;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.jvm.functions.Function3;

import androidx.viewbinding.ViewBinding;

import app.ui.base.ViewBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import uz.agrobank.mobile.ui.screen.p2p.abroad.upt_second.UptSecondTypeScreen;
import android.content.ContextWrapper;

public abstract class UptSecondTypeHiltFragment<VB extends ViewBinding> extends ViewBindingFragment<VB>
        implements GeneratedComponentManager {

    // ContextWrapper for the component manager to use, lazily initialized.
    public ContextWrapper componentContext;

    // When set, getContext() keeps returning the wrapper after the host context is gone.
    public boolean hasHiltContext;

    // Lazily initialized, volatile for safe double-check locking.
    public volatile FragmentComponentManager componentManager;

    // A lock for thread-safe double-check locking.
    public final Object componentLock = new Object();

    // Set once injection has been requested.
    public boolean injected = false;

    /**
     * Double-checked locking: the volatile field lets unsynchronized reads see a fully built
     * manager, and the lock stops two threads from each creating one.
     */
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

    @Override
    public final Context getContext() {
        // A detached fragment returns null unless hasHiltContext is set, in which case the wrapper
        // kept from the earlier attach is still returned.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt-annotated view models can be created for this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if a wrapper already exists for a different activity,
        // because the wrapper and component are built once and would keep the old activity.
        Preconditions.checkState(
            componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");
        initializeComponentContext();
        // AndroidX's onAttach(Context) also calls onAttach(Activity) when a host activity exists.
        // The flag makes the injection run only once.
        if (!injected) {
            injected = true;
            ((UptSecondTypeInjector) generatedComponent()).inject((UptSecondTypeScreen) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((UptSecondTypeInjector) generatedComponent()).inject((UptSecondTypeScreen) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a Hilt wrapper so views inflated for this fragment can reach
        // its components.
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    /**
     * Constructor for subclasses to call.
     */
    public UptSecondTypeHiltFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> xmlInflateMethod) {
        super(xmlInflateMethod);
    }

    /**
     * Runs only once. Later calls keep the first wrapper even if the host context changes.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the original context at creation time and fixed from then on.
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}

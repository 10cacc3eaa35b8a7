/*
 * Base fragment that connects ChatScreen to the Hilt component. It lazily creates a
 * FragmentComponentManager and wraps the fragment's context so lookups resolve through that
 * component. On first attach it casts the generated component to ChatScreenInjector and injects
 * this instance, so every concrete subclass must be a ChatScreen. getContext and both onAttach
 * overloads route through initializeComponentContext, which builds the wrapper once and reuses it.
 * The injected flag limits injection to a single time even when both onAttach overloads run.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ViewBindingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

import uz.agrobank.mobile.ui.screen.chatscreen.message.ChatScreen;

public abstract class HiltViewBindingFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Set from FragmentGetContextFix. When true, getContext keeps returning the wrapper even after
     * the fragment's own context has gone null.
     */
    public boolean componentContextInjected;
    public boolean injected = false;
    /**
     * volatile together with componentLock gives double-checked locking. Only one manager is
     * built, and other threads see it fully constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public android.content.ContextWrapper componentContext;

    public HiltViewBindingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
 super(bindingInflater);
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

    @Override
    public final Context getContext() {
        // With no base context and the flag off, this behaves like a detached fragment and returns
        // null rather than the stored wrapper.
        if (super.getContext() == null && !componentContextInjected) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped so Hilt-annotated view models are created with injected
        // dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper dataBindingWrapper = this.componentContext;
        // If the fragment is attached again to a different activity, the saved wrapper would still
        // point at the old one. checkState then throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(dataBindingWrapper == null || FragmentComponentManager.findActivity(dataBindingWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ChatScreenInjector injector = (ChatScreenInjector) generatedComponent();
            // The cast throws ClassCastException if a subclass is not a ChatScreen.
            injector.inject((ChatScreen) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ChatScreenInjector injector = (ChatScreenInjector) generatedComponent();
            injector.inject((ChatScreen) this);
        }
    }

    /**
     * Only a call that finds no wrapper builds one. Later calls keep the wrapper bound to the
     * context seen first.
     */
    public final void initializeComponentContext() {
 if (componentContext == null) {
            Context localContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(localContext, this);
            componentContextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a component-aware wrapper, so views inflated through it
        // can be injected too.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}

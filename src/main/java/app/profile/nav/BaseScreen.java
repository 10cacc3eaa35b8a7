/*
 * Base for a Hilt-injected view-binding fragment. generatedComponent builds one
 * FragmentComponentManager lazily under a lock. Both onAttach overloads wrap the fragment's
 * context in a component context and then inject once. Injection casts this to
 * ProfilSecurityScreen, so every subclass must be that screen or the cast throws. getContext and
 * onGetLayoutInflater hand out the wrapped context, so views and lookups resolve through the
 * component.
 */
package app.profile.nav;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import app.ui.base.ViewBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.jvm.functions.Function3;

import uz.agrobank.mobile.ui.screen.profile.profilSecurity.ProfilSecurityScreen;

public abstract class BaseScreen<VB extends androidx.viewbinding.ViewBinding> extends ViewBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public boolean componentContextReady;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads can run for one attach, and this flag keeps injection to a single
     * call.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewComponentManager$ContextWrapper = this.contextWrapper;
        // Throws IllegalStateException if a wrapper already exists for a different activity, so a
        // retained fragment re-attached elsewhere fails fast.
        Preconditions.checkState(viewComponentManager$ContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$ContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((ProfileSecurityInjector) generatedComponent()).inject((ProfilSecurityScreen) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((ProfileSecurityInjector) this.generatedComponent()).inject((ProfilSecurityScreen) this);
        }
    }

    public BaseScreen(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking: only the first caller creates the manager, and later calls
            // skip the lock.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, null is returned unless the context fix was disabled when the wrapper was
        // made. Otherwise the wrapper is built on demand and kept even after detach.
        if (super.getContext() == null && !this.componentContextReady) {
            return null;
        }
        this.initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // Read from the same base context the wrapper was made from, so getContext's behaviour
            // is fixed from the first initialisation.
            this.componentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the component wrapper makes inflated views see the injected
        // context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}

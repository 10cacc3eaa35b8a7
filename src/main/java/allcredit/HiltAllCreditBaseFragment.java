/*
 * Base fragment that links a view-binding fragment to a Hilt fragment component and injects the
 * AllCreditScreen subclass when it attaches. generatedComponent creates the component manager
 * lazily. onAttach wraps the host context once, then injects once, guarded by the injected flag.
 * getContext and onGetLayoutInflater hand out that wrapped context, so lookups and inflated views
 * can reach the component. The default view model factory is routed through Hilt's fragment
 * factory. Any subclass must be an AllCreditScreen, because the inject call casts this to that
 * type.
 */
package allcredit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

import uz.agrobank.mobile.ui.screen.newVelviTro.allCreditScreen.AllCreditScreen;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltAllCreditBaseFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {

    /**
     * Double-checked locking on the volatile componentManager under componentLock yields a single
     * FragmentComponentManager even with concurrent callers. Once the manager is set, the outer
     * null check skips the lock.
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
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper viewComponentManager$FragmentContextWrapper = componentContext;
        // Passes on the first attach, when componentContext is still null. On later attaches it
        // fails if the existing wrapper resolves to a different activity, which catches an
        // instance reused across activities.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The flag is set before inject runs, so later attaches keep the fields already injected
        // and do not inject again.
        if (!injected) {
            injected = true;
            ((AllCreditInjector) generatedComponent()).inject((AllCreditScreen) this);
        }
    }

    /**
     * Context overload: same wrapping and one-time injection, but without the activity-consistency
     * check.
     */
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((AllCreditInjector) generatedComponent()).inject((AllCreditScreen) this);
        }
    }

    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;

    public HiltAllCreditBaseFragment(@NonNull Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }


    /**
     * Wrapper around the host context, built at most once. It stays null until the first attach,
     * or until getContext runs with a host present.
     */
    public android.content.ContextWrapper componentContext;

    /**
     * Read from FragmentGetContextFix when the wrapper is built. When true, getContext keeps
     * returning the wrapper even after the host context is gone.
     */
    public boolean hasParentHiltContext;

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Nullable
    @Override
    public final Context getContext() {
        // With no host context and the flag false, returns null like a detached plain fragment.
        // Otherwise it makes sure the wrapper exists and returns it instead of the raw host
        // context.
        if (super.getContext() == null && !hasParentHiltContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Combines Hilt's fragment factory with the superclass factory, so view models of this
        // fragment can be created through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a wrapper of its own context, so views inflated for this
        // fragment see the component.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * Turns true on the first attach and is never reset, so each instance is injected only once.
     */
    public boolean injected = false;
}

/*
 * Base fragment that gives a view-binding fragment a Hilt fragment component and injects the
 * InformationCardScreen subclass when attached. The component manager is created lazily under a
 * lock. onAttach builds a wrapped host context once, then injects once behind the injected flag.
 * getContext and onGetLayoutInflater expose the wrapped context, so lookups and inflated views
 * reach the component. The default view model factory goes through Hilt's fragment factory.
 * Subclasses must be InformationCardScreen, because injection casts this to it.
 */
package informationcard;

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
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

import uz.agrobank.mobile.ui.screen.mycard.information.InformationCardScreen;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltInformationCardBaseFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {

    /**
     * Double-checked locking: the volatile read avoids the lock once the manager exists, and the
     * re-check inside the lock stops two threads from each creating one.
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
        ContextWrapper viewComponentManager$FragmentContextWrapper = componentContext;
        // Skipped when no wrapper exists yet. Otherwise the wrapper's activity must be the one now
        // attaching, or IllegalStateException is thrown.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Injects only on the first attach. The flag is set beforehand so repeated attaches do not
        // inject again.
        if (!injected) {
            injected = true;
            ((InformationCardInjector) generatedComponent()).inject((InformationCardScreen) this);
        }
    }

    /**
     * Context overload with the same wrapping and one-time injection, but no activity check.
     */
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((InformationCardInjector) generatedComponent()).inject((InformationCardScreen) this);
        }
    }

    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;

    public HiltInformationCardBaseFragment(@NonNull Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }


    /**
     * Lazily built wrapper of the host context, shared by getContext and the injection path.
     */
    public ContextWrapper componentContext;

    /**
     * Set from FragmentGetContextFix when the wrapper is built. When true, getContext keeps
     * returning the wrapper even while detached.
     */
    public boolean hasParentHiltContext;

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Returns null when there is no host context and the flag is false. Otherwise it ensures
        // the wrapper exists and returns it.
        if (super.getContext() == null && !hasParentHiltContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes view model creation through Hilt's fragment factory around the superclass
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper of its own context, so views inflated for this
        // fragment see the component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * Turns true at the first attach and is never cleared, so each instance is injected once.
     */
    public boolean injected = false;
}

/*
 * Gives a view-binding fragment a Hilt component. The component manager is created on first
 * request, and the fragment is injected once when attached. Its context, layout inflater and
 * view-model factory are wrapped so they resolve through that component. onAttach builds
 * contextWrapper before injecting, so the injected screen already sees the wrapped context.
 */
package app.egov2;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui.base.ViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.jvm.functions.Function3;

import uz.agrobank.mobile.ui.screen.egovService.egovServiceList.MyGovAllServicesListScreen;

public abstract class BindingFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager
        {

    public android.content.ContextWrapper contextWrapper;
    public boolean contextReady;

    /**
     * Volatile so the unlocked null check in generatedComponent never sees a half-built manager;
     * lock guards its one-time creation.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object lock = new Object();
    /**
     * Shared by both onAttach overloads and never reset, so injection happens at most once per
     * instance.
     */
    public boolean injected = false;

    public BindingFragment(
            Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }


    @Override
    public final Object generatedComponent() {
        if (fragmentComponentManager == null) {
            synchronized (lock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = contextWrapper;
        // A wrapper that is already present means an earlier attach; checkState throws unless that
        // wrapper resolves to this same activity.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Only an instance that is a MyGovAllServicesListScreen can pass this cast, and only with
        // a component that implements ScreenComponent.
        if (!injected)
        {
            injected = true;
            ((ScreenComponent)generatedComponent()).injectScreen((MyGovAllServicesListScreen) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if(!injected)
        {
            injected = true;
            ((ScreenComponent)generatedComponent()).injectScreen((MyGovAllServicesListScreen)this);
        }
    }


    @Override
    public final Context getContext() {
        // With no host context and the flag off, null is returned rather than a wrapper built
        // around null.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextReady is decided once, together with the wrapper, from Hilt's get-context
            // flag; when it is true, getContext keeps returning the wrapper.
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapped around this fragment, not the
        // bare host context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }
}

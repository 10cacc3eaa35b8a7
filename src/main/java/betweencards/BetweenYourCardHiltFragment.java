/*
 * Gives BetweenYourCardScreen its Hilt wiring. A lazily built FragmentComponentManager supplies
 * the component. On attach, the fragment builds a context wrapper once and injects itself once
 * through TranslateInjector. getContext and onGetLayoutInflater hand out wrapped contexts tied to
 * the component, and Hilt's fragment factory wraps the default view-model factory.
 */
package betweencards;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui.base.ViewBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function3;

import translate.TranslateInjector;
import uz.agrobank.mobile.ui.screen.p2p.betweenYourCard.BetweenYourCardScreen;

/**
 * Hilt base of BetweenYourCardScreen, in the form of the other screens' generated bases: the fragment component,
 * the wrapped context and inflater, the view-model factory, and one injection through
 * TranslateInjector on first attach.
 */
public abstract class BetweenYourCardHiltFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public boolean injected = false;

    public BetweenYourCardHiltFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field builds the manager at most once, even when
        // several threads ask at the same time.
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
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching is allowed only to the activity the wrapped context was first made for; any
        // other activity fails the state check.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * The injected flag makes injection run once, although both onAttach overloads call it; the
     * cast requires this to be a BetweenYourCardScreen.
     */
    private void inject() {
        if (!injected) {
            injected = true;
            ((TranslateInjector) generatedComponent()).injectBetweenYourCardScreen((BetweenYourCardScreen) this);
        }
    }

    public final void initializeComponentContext() {
        // The wrapper is built only on the first call, so later calls keep the first attach's
        // context; the fix flag is read from that same base context.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When the fragment is detached this returns null, as a plain fragment would, unless the
        // fix is disabled, in which case it returns the wrapper from the first attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a wrapper so that the views it inflates get a context tied
        // to this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}

package app.passportdata;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ViewBindingFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import uz.agrobank.mobile.ui.screen.profile.passportData.PassportCameraScreen;

/**
 * Hilt base for PassportCameraScreen: builds the component lazily, injects once on attach and
 * wraps the context.
 */
public abstract class PassportCameraBaseFragment<VB extends m2.a_2> extends ViewBindingFragment<VB> implements e4.b_2 {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hiltContext;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking; the volatile field lets a reader outside the lock see the built
        // manager.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails when a retained fragment reattaches to another activity than its cached wrapper.
        androidx.constraintlayout.widget.i_2.j(
                contextWrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();

        // The flag stops a second injection when both onAttach overloads run; the cast requires
        // PassportCameraScreen.
        if (!injected) {
            injected = true;
            ((PassportCameraInjector)this.generatedComponent()).injectPassportCamera((PassportCameraScreen)this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();

        if (!this.injected) {
            this.injected = true;
            ((PassportCameraInjector)this.generatedComponent()).injectPassportCamera((PassportCameraScreen)this);
        }
    }

    public final void initializeComponentContext() {
        // The wrapper and hiltContext are set once, from the first host context.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            hiltContext = a4.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host and no Hilt context this returns null instead of a wrapper.
        if (super.getContext() == null && !hiltContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return c4.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context tied to this fragment's component.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public PassportCameraBaseFragment(
            o8.q_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> viewBindingInflater
    ) {
        super(viewBindingInflater);
    }
}

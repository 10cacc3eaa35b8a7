/*
 * Connects the passport camera screen to Hilt. Attaching creates a context wrapper, then gets the
 * lazily built fragment component through generatedComponent() and injects through
 * PassportCameraInjector, once per instance. getContext(), the layout inflater and the default
 * view-model factory all go through that wrapper or component. Only PassportCameraScreen may
 * extend this class, because injection casts this to that type.
 */
package app.passportdata;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import uz.agrobank.mobile.ui.screen.profile.passportData.PassportCameraScreen;

public abstract class PassportCameraBaseFragment<VB extends androidx.viewbinding.ViewBinding> extends ViewBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper contextWrapper;
    /**
     * Holds Hilt's get-context-fix flag, read when the wrapper is created; when it is true,
     * getContext() keeps returning the old wrapper after detach instead of null.
     */
    public boolean hiltContext;
    /**
     * Volatile so that the double-checked lock in generatedComponent() hands a fully built manager
     * to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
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

        // Fails with IllegalStateException when a retained fragment comes back under a new
        // activity, since the cached wrapper still points at the first one.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();

        // Both onAttach overloads can run for one attach, so the flag is set before injecting to
        // keep it to one injectPassportCamera call; the cast throws ClassCastException for any
        // subclass other than PassportCameraScreen.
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
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // An unattached fragment gives null unless the fix flag is set; that flag only becomes
        // true once a wrapper exists, so no wrapper is ever built from a null context.
        if (super.getContext() == null && !hiltContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater over a wrapper of its own context, so views inflated for this
        // fragment can reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public PassportCameraBaseFragment(
            kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> viewBindingInflater
    ) {
        super(viewBindingInflater);
    }
}

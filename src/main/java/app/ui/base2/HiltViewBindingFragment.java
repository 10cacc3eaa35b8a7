/*
 * Gives a view-binding fragment its own Hilt component and injects the fragment as a
 * CheckPasswordScreen. generatedComponent creates one FragmentComponentManager lazily under
 * componentLock. Each onAttach overload wraps the host context through initializeComponentContext,
 * then casts that component to CheckPasswordInjector to inject. getContext returns the same
 * wrapper, and onGetLayoutInflater clones the inflater into a wrapper bound to this fragment. The
 * injected flag limits injection to the first attach.
 */
package app.ui.base2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.base.ViewBindingFragment;
import kotlin.jvm.functions.Function3;

import uz.agrobank.mobile.ui.screen.checkPassword.CheckPasswordScreen;

// Hilt base for CheckPasswordScreen: wraps the fragment context and injects the screen on attach.
public abstract class HiltViewBindingFragment<VB extends androidx.viewbinding.ViewBinding> extends ViewBindingFragment<VB>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Set at most once, by generatedComponent; volatile so that the unlocked first check sees a
     * fully published manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public HiltViewBindingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflater) {
        super(inflater);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null check inside the lock stops two threads that
        // both saw null from building two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public android.content.ContextWrapper componentContext;
    public boolean componentContextInitialized;

    @Override
    public final Context getContext() {
        // Before attach the base context is null and the flag is false, so null is returned. When
        // Hilt's getContext fix is disabled the flag becomes true, and the cached wrapper is
        // returned even after the base context is gone.
        if (super.getContext() == null && !componentContextInitialized) {
            return null;
        } else {
            initializeComponentContext();
            return componentContext;
        }
    }

    public final void initializeComponentContext() {
        // The wrapper is built once and kept across later attaches. onAttach(Activity) checks that
        // kept wrapper against the new activity.
        if (componentContext == null) {
            Context baseContext = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
            this.componentContextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the default factory as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by the cloned inflater get a context wrapper bound to this fragment
        // instead of the bare default context.
        return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper fragmentContextWrapper = componentContext;
        android.content.ContextWrapper baseContext = fragmentContextWrapper;
        // Throws IllegalStateException when the wrapper from an earlier attach belongs to a
        // different activity than the one now attaching.
        Preconditions.checkState(
                baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        // The flag is set before injecting, so a second attach never injects again. The cast
        // throws ClassCastException if the subclass is not CheckPasswordScreen.
        if (!injected) {
            injected = true;
            ((CheckPasswordInjector) this.generatedComponent()).injectCheckPasswordScreen((CheckPasswordScreen) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Same once-only injection as the Activity overload, so whichever overload runs first
        // performs it.
        if (!injected) {
            injected = true;
            ((CheckPasswordInjector) this.generatedComponent()).injectCheckPasswordScreen((CheckPasswordScreen) this);
        }
    }
}

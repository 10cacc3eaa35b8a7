/*
 * Connects a view-binding fragment to Hilt: on first attach it lazily creates the fragment
 * component and injects the subclass through MapScreenComponent, so the subclass must be a
 * MapScreenBankomats or the cast throws ClassCastException. The host context and layout inflater
 * are wrapped so getContext and inflated views reach that component, and default ViewModel
 * creation goes through Hilt's factory.
 */
package telrevel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ViewBindingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function3;

import uz.agrobank.mobile.ui.screen.atmAndBranch.googleMap.map.MapScreenBankomats;

public abstract class HiltViewBindingMapFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {
    /**
     * Created once by initializeComponentContext; onAttach(Activity) checks later attaches against
     * the activity it wraps.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * Result of e4Fix, taken when the wrapper is built.
     */
    public boolean contextReady = false;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager = null;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads can fire for one attach, so this flag keeps injection to one pass.
     */
    public boolean injected = false;

    public HiltViewBindingMapFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflater) {
        super(inflater);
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
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // Attaching again to another activity throws IllegalStateException, because the wrapper
        // stays tied to the first.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // inject only on the first attach
        if (!injected) {
            injected = true;
            ((MapScreenComponent) generatedComponent()).injectMapScreen((MapScreenBankomats) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((MapScreenComponent) generatedComponent()).injectMapScreen((MapScreenBankomats) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Before attach null is returned; after detach with contextReady true, the earlier wrapper
        // comes back instead of null.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = e4Fix();
        }
    }

    /**
     * Reports whether Hilt's fragment getContext fix is disabled for the host context; getContext
     * then keeps the wrapper after detach.
     */
    private boolean e4Fix() {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

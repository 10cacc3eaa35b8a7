/*
 * Bottom-sheet dialog base class that connects a Hilt fragment component to its lifecycle. On
 * attach it wraps the host context, builds the FragmentComponentManager on first use, and runs
 * injection once. getContext returns the wrapped context, and the layout inflater is cloned onto
 * such a wrapper, so lookups made through either go through the component. ViewModel creation goes
 * through Hilt's fragment factory, which wraps the default factory.
 */
package injection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class InjectableBottomSheetFragment extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Created once and then reused; it stays null until the first attach or getContext call.
     */
    public android.content.ContextWrapper componentContext;
    public boolean isEmbeddedContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentContext;
        // Attaching again to a different activity fails here, because the cached wrapper is tied
        // to the first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both onAttach overloads can run for one attach; this flag keeps injection to a single
        // run.
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // The cast throws ClassCastException for any subclass that is not an
            // InjectedBottomSheet.
            InjectedBottomSheet fragment = (InjectedBottomSheet) this;
            injector.injectFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            InjectedBottomSheet fragment = (InjectedBottomSheet) this;
            injector.injectFragment();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field: the manager is built at most once, and the
        // lock is taken only while the field is still null.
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
        // Returns null while the fragment is detached, unless the flag read at attach time asks
        // for the wrapper to be returned anyway.
        if (super.getContext() == null && !isEmbeddedContext) return null;
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(superContext, this);
            this.isEmbeddedContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflating views with this clone gives them the component-backed context, not the plain
        // host context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }
}

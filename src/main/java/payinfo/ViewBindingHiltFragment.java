/*
 * Base fragment that connects a view-binding screen to Hilt dependency injection. On attach it
 * builds a context wrapper tied to this fragment and lazily creates a single
 * FragmentComponentManager. It then injects the PayScreen subclass once, through the
 * PayScreenEntryPoint the component implements. getContext and onGetLayoutInflater hand out
 * wrapped contexts, so lookups and inflation made through the fragment reach Hilt, and the default
 * ViewModel factory is wrapped too. The wrapper must exist before getContext can return it, and
 * both onAttach overloads make sure it does.
 */
package payinfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ViewBindingFragment;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import kotlin.jvm.functions.Function3;

import uz.agrobank.mobile.ui.screen.payment.paymentInfo.PayScreen;

public abstract class ViewBindingHiltFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Assigned once by initializeComponentContext and not cleared here, so a later attach is
     * checked against the activity this wrapper was built from.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * Becomes true only after initialization and only if Hilt reports the getContext fix disabled;
     * getContext then keeps returning the wrapper after the framework context is gone.
     */
    public boolean hiltContextReady;
    /**
     * volatile so the unlocked null check in generatedComponent never sees a partly built manager
     * from another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps injection to a single run per instance, since both onAttach overloads reach it.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper currentWrapper = this.contextWrapper;
        // Throws IllegalStateException when a wrapper from an earlier attach belongs to another
        // activity, so one instance cannot carry its component into a new host.
        dagger.hilt.internal.Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        // Set before injecting so a nested attach skips it; the cast to PayScreen throws
        // ClassCastException for any other subclass.
        this.injected = true;
        ((PayScreenEntryPoint) generatedComponent()).injectPayScreen((PayScreen) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // androidx's onAttach(Context) forwards to onAttach(Activity) when an activity hosts the
        // fragment, so after this call the steps below find the wrapper and flag already set.
        super.onAttach(context);
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((PayScreenEntryPoint) generatedComponent()).injectPayScreen((PayScreen) this);
    }

    public ViewBindingHiltFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    /**
     * Double-checked locking creates the manager at most once even with concurrent callers; the
     * manager then supplies the component itself.
     */
    @Override // components.ComponentHolder
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before the first attach the framework context is null and so is the result; after detach
        // this also holds unless the fix is reported disabled.
        if (super.getContext() == null && !this.hiltContextReady) {
            return null;
        }
        // hiltContextReady can only be true once initialization has run, so this call does work
        // only on the first lookup after attach.
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework factory so ViewModels obtained through this fragment can receive
        // Hilt-provided dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            // The wrapper pairs the attached context with this fragment, which lets later lookups
            // and inflation resolve against the fragment's component.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // Evaluated once, with the context of the first attach, and not refreshed on later
            // attaches.
            this.hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the framework inflater onto a Hilt wrapper means views inflated for this
        // fragment see its component instead of the bare context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}

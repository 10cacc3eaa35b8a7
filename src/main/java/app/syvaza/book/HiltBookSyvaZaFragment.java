/*
 * Base fragment for the booking screen that joins view binding with Hilt injection. The first
 * attach creates a wrapped component context and lazily creates a FragmentComponentManager. It
 * then asks the component, cast to BookSyvaZaInjector, to inject, behind a flag so this happens
 * once. getContext and the layout inflater use Hilt wrappers tied to this fragment, and view
 * models come through Hilt's factory.
 */
package app.syvaza.book;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function3;

import app.ui.base.ViewBindingFragment;
import app.syvaZa.book.BookSyvaZaInjector;

import uz.agrobank.mobile.ui.screen.syvaZa.bookSyvaZaScreen.BookSyvaZaScreen;

public abstract class HiltBookSyvaZaFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {
    /**
     * Double-checked under componentLock in generatedComponent; volatile so a reader outside the
     * lock sees the finished object.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public android.content.ContextWrapper componentContext;
    /**
     * Result of FragmentGetContextFix for the first context; when true, getContext returns the
     * wrapper even after the host context is gone.
     */
    public boolean contextFromParent;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContext = this.componentContext;
        // A wrapper left from an earlier attach must point to the same activity; otherwise
        // IllegalStateException is thrown.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            // Set first so any later onAttach call, through either overload, skips injection.
            injected = true;
            // Throws ClassCastException if the component does not implement
            // BookSyvaZaInjector.
            BookSyvaZaInjector injector = (BookSyvaZaInjector) generatedComponent();
            // checks that this fragment is the screen the injector was generated for
            BookSyvaZaScreen screen = (BookSyvaZaScreen) this;
            injector.injectBookSyvaZaScreen();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            BookSyvaZaInjector injector = (BookSyvaZaInjector) generatedComponent();
            // checks that this fragment is the screen the injector was generated for
            BookSyvaZaScreen screen = (BookSyvaZaScreen) this;
            injector.injectBookSyvaZaScreen();
        }
    }

    @Override
    public final Context getContext() {
        // Null only while the superclass has no context and the fix flag is false.
        if (super.getContext() == null && !contextFromParent) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Created on the first call only; afterwards the same wrapper is returned whatever the
            // current host context is.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFromParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the generated component used to inject dependencies.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Rechecked inside the lock so concurrent first calls build one manager.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Wraps the default view model factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass default factory into Hilt's factory as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a Hilt wrapper so inflated views get a context tied to
        // this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Takes the function that builds VB from the inflater, parent and attach flag, and hands it to
     * ViewBindingFragment.
     */
    public HiltBookSyvaZaFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflater) {
        super(inflater);
    }
}

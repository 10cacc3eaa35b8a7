package app.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import componentmanager.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import viewmodelfactory.FragmentViewModelFactoryUtil;
import viewmodelfactory.HiltViewModelFactory;

/**
 * Base activity that owns the dependency component and supplies a view model factory backed by it.
 */
public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later callers skip the lock, and the
        // second check stops two threads each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        FragmentViewModelFactoryUtil.ScopeHandle factoryOptions = ((FragmentViewModelFactoryUtil.ViewModelEntryPoint) androidx.constraintlayout.widget.i_2.u(FragmentViewModelFactoryUtil.ViewModelEntryPoint.class, this)).getScopeHandle();
        Bundle bundle = getIntent() != null ? getIntent().getExtras() : null;
        // Falls back to a saved-state factory built from the scope's application and the intent
        // extras when the superclass gives none.
        ViewModelProvider.Factory delegateFactory = defaultFactory == null
                ? new SavedStateViewModelFactory(factoryOptions.application, this, bundle)
                : defaultFactory;
        return new HiltViewModelFactory(this, bundle, factoryOptions.keys, delegateFactory, factoryOptions.componentBuilder);
    }

}

package personaldata;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ViewBindingFragment;
import binding.ScreenBinding;
import components.ComponentHolder;
import contexts.ContextInjectionUtil;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import factories.FragmentViewModelFactoryUtil;
import functions.BindingInflater;

import uz.agrobank.mobile.ui.screen.profile.personalData.PersonalDataScreen;

/**
 * Hilt base for the personal data screen. Injection runs once per instance, and the fragment
 * context is wrapped for the component.
 */
public abstract class ViewBindingHiltFragment<VB extends ScreenBinding> extends ViewBindingFragment<VB> implements ComponentHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hiltContextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper currentWrapper = this.contextWrapper;
        // A second attach to a different activity fails fast, since the stored wrapper still
        // points at the first one.
        androidx.constraintlayout.widget.RuntimeChecks.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both attach overloads can run, so this flag makes injection happen only once.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((PersonalDataEntryPoint) generatedComponent()).injectPersonalDataScreen((PersonalDataScreen) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((PersonalDataEntryPoint) generatedComponent()).injectPersonalDataScreen((PersonalDataScreen) this);
    }

    public ViewBindingHiltFragment(BindingInflater<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override // components.ComponentHolder
    public final Object generatedComponent() {
        // Double-checked lazy creation of the manager; volatile makes the unlocked first read
        // safe.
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
        // Returns null while detached unless the flag allows a wrapper without a base context.
        if (super.getContext() == null && !this.hiltContextReady) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-aware factory that falls back to the framework default.
        return FragmentViewModelFactoryUtil.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // The first wrapper is kept for the fragment's life; later attaches don't replace it.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            this.hiltContextReady = ContextInjectionUtil.isContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context tied to this fragment for view injection.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }
}

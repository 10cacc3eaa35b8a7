package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ViewBindingFragment;

import c4.FragmentViewModelFactoryUtil;
import a4.ContextInjectionUtil;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import e4.GeneratedComponentManager;

import m2.ViewBinding;

import o8.BindingInflater;

import uz.agrobank.mobile.ui.screen.chatscreen.message.ChatScreen;

public abstract class HiltViewBindingFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {
    public boolean componentContextInjected;
    public boolean injected = false;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper componentContext;

    public HiltViewBindingFragment(BindingInflater<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
 super(bindingInflater);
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
    public final Context getContext() {
        if (super.getContext() == null && !componentContextInjected) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentViewModelFactoryUtil.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper dataBindingWrapper = this.componentContext;
        androidx.constraintlayout.widget.i_2.j(dataBindingWrapper == null || FragmentComponentManager.findActivity(dataBindingWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ChatScreenInjector injector = (ChatScreenInjector) generatedComponent();
            injector.inject((ChatScreen) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ChatScreenInjector injector = (ChatScreenInjector) generatedComponent();
            injector.inject((ChatScreen) this);
        }
    }

    public final void initializeComponentContext() {
 if (componentContext == null) {
            Context localContext = super.getContext();
            componentContext = new ViewComponentManager.FragmentContextWrapper(localContext, this);
            componentContextInjected = ContextInjectionUtil.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }
}

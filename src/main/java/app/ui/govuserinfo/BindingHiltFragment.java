package app.ui.govuserinfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.i_2;
import androidx.lifecycle.v0;

import app.ui.base.ViewBindingFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import o8.q_2;

import uz.agrobank.mobile.ui.screen.egovService.userInfo.MyGovUserInfoScreen;

/**
 * Base for a view-binding fragment that takes its dependencies from a lazily built component; a
 * subclass must be MyGovUserInfoScreen, since onAttach casts this to it.
 */
public abstract class BindingHiltFragment<VB extends m2.a_2> extends ViewBindingFragment<VB> implements e4.b_2 {

    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean isGeneratedContext;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A fragment kept across activity re-creation would reach here with a wrapper bound to the
        // old activity; the check fails fast instead of reusing that stale context.
        i_2.j(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both onAttach overloads can run for one attach, so the flag keeps injection to exactly
        // once per instance.
        if (!this.injected) {
            injected = true;
            ((UserInfoScreenInjector) generatedComponent()).injectUserInfo((MyGovUserInfoScreen) this);
        }
    }

    /**
     * Builds the wrapper only once; later calls keep the first base context even if the fragment
     * is attached again.
     */
    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            Context ctx = super.getContext();
            this.contextWrapper = new dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper(ctx, this);
            this.isGeneratedContext = a4.a_2.a(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned so views inflated here see the wrapped context, not the plain one
        // from the host.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field plus the lock make every thread see one and
        // the same manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            injected = true;
            ((UserInfoScreenInjector) generatedComponent()).injectUserInfo((MyGovUserInfoScreen) this);
        }
    }

    @Override
    public final Context getContext() {
        // Before attach there is no base context, so null is returned rather than a wrapper around
        // nothing.
        if (super.getContext() == null && !this.isGeneratedContext) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final v0.b_2 getDefaultViewModelProviderFactory() {
        return c4.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public BindingHiltFragment(q_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> binding) {
        super(binding);
    }
}

/*
 * Back-press callback that forwards each press to the stored ClickCallback, passing itself as the
 * argument so the handler can act on this callback.
 */
package androidx.activity;

import common.Unit;

import functions.ClickCallback;

public final class m_2 extends OnBackPressedCallback {
    public final ClickCallback<OnBackPressedCallback, Unit> a;

    public m_2(_c callback, boolean enabled) {
        super(enabled);
        this.a = callback;
    }

    @Override
    public final void handleOnBackPressed() {
        this.a.invoke(this);
    }
}

/*
 * A j_2 whose b callback, given any o_2 result, passes null to a of the stored a_2 and then hands
 * this object to f of the listener, cast to u_2.
 */
package app.camera.preview;

import o0.b_2.a_2;

import x.n_2;

import z.j_2;
import z.o_2;
import z.u_2;

public final class SessionCaptureCallback extends j_2 {
    public final a_2 callback;
    public final n_2 listener;

    public SessionCaptureCallback(a_2 callback, n_2 listener) {
        this.callback = callback;
        this.listener = listener;
    }

    @Override // z.j_2
    public final void b(o_2 result) {
        this.callback.a(null);
        ((u_2) this.listener).f(this);
    }
}

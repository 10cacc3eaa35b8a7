/*
 * Uses the same dispatch shape as CallbackDispatcher: accept picks a branch by kind and casts
 * target and value to match. Kind 0 gives a PaymentTaskWrapper to a CaptureRequestHandler and
 * reads its result code, and kind 1 gives one to a StateHolder. Kind 2 reacts to a surface result
 * by releasing a surface view's manager, and all other kinds pass an Intent to fragment q_2.p.
 */
package camera;

import android.content.Intent;

import androidx.activity.q_2;
import androidx.camera.core.r_2;

import x.n0;

public final class MultiTargetConsumer implements h1.a_2 {
    public final int kind;
    public final Object target;

    public MultiTargetConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                CaptureRequestHandler handler = (CaptureRequestHandler) target;
                PaymentTaskWrapper task = (PaymentTaskWrapper) value;
                handler.getClass();
                q_2.g();
                handler.getResultCode();
                throw null;
            case 1:
                StateHolder holder = (StateHolder) target;
                task = (PaymentTaskWrapper) value;
                holder.getClass();
                q_2.g();
                task.getClass();
                throw null;
            case 2:
                androidx.camera.view.d_2.b_2 impl = (androidx.camera.view.d_2.b_2) target;
                r_2.c_2 result = (r_2.c_2) value;
                impl.getClass();
                n0.a("SurfaceViewImpl", "Safe to release surface.");
                androidx.camera.view.d_2 cameraSurfaceView = impl.this$0;
                androidx.camera.view.c_2.a_2 outsideManager = cameraSurfaceView.g;
                // The manager is released at most once, because the field is cleared after b(). A
                // repeated result then finds null and only logs.
                if (outsideManager != null) {
                    ((i0.d_2) outsideManager).b();
                    cameraSurfaceView.g = null;
                }

                return;
            default:
                androidx.fragment.app.q_2.p((androidx.fragment.app.q_2) target, (Intent) value);
        }
    }
}

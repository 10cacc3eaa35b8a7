/*
 * Routes one incoming value through the single accept method of the h1.a_2 callback. The kind
 * number fixed at construction picks a branch, and that branch casts the stored target and the
 * value to the types it expects. Kind 0 pairs a CameraRequestProcessor with a RequestResult, and
 * kind 1 pairs a StateHolder with an image proxy. Kind 2 hands the value to an o0 completer, and
 * every other kind forwards a Configuration to a fragment q_2.
 */
package camera;

import android.content.res.Configuration;

import androidx.activity.q_2;
import androidx.camera.core.r_2;

import java.util.Objects;

import z.n1_2;

public final class CallbackDispatcher implements h1.a_2 {
    /**
     * Must match the type of target, because the casts in accept throw ClassCastException on a
     * mismatch.
     */
    public final int kind;
    public final Object target;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                CameraRequestProcessor cameraRequestProcessor = (CameraRequestProcessor) target;
                CameraRequestProcessor.RequestResult result = (CameraRequestProcessor.RequestResult) value;
                cameraRequestProcessor.getClass();
                result.getState().getClass();
                throw null;
            case 1:
                StateHolder stateManager = (StateHolder) target;
                androidx.camera.core.j_2 imageProxy = (androidx.camera.core.j_2) value;
                stateManager.getClass();
                q_2.g();
                q_2.k(stateManager.state != null, null);
                n1_2 config = imageProxy.p0().a();
                stateManager.state.getClass();
                Object key = config.a(null);
                Objects.requireNonNull(key);
                ((Integer) key).intValue();
                stateManager.state.getClass();
                throw null;
            case 2:
                o0.b_2.a_2 completer = (o0.b_2.a_2) target;
                completer.a((r_2.c_2) value);
                break;
            default:
                androidx.fragment.app.q_2.q((androidx.fragment.app.q_2) target, (Configuration) value);
        }

    }
}

/*
 * Lets either outcome of a c_2 callback clear field e of the held a_2. On failure, every j_2 still
 * in the shared pending list is also handed to f of the u_2 callback.
 */
package app.camera.preview;

import java.util.ArrayList;
import java.util.List;

import androidx.camera.view.a_2;

import c0.c_2;
import x.n_2;

import z.j_2;
import z.u_2;

public final class CameraFutureCallback implements c_2 {
    public final a_2 previewView;
    public final List pendingFutures;
    public final n_2 cameraCallback;

    public CameraFutureCallback(a_2 previewView, ArrayList pendingFutures, u_2 cameraCallback) {
        this.previewView = previewView;
        this.pendingFutures = pendingFutures;
        this.cameraCallback = cameraCallback;
    }

    @Override
    public final void onFailure(Throwable th) {
        this.previewView.e = null;
        List list = this.pendingFutures;
        if (!list.isEmpty()) {
            for (j_2 callback : (List<j_2>) list) {
                ((u_2) this.cameraCallback).f(callback);
            }
            // Emptying the list after the loop means a later failure finds nothing left, so no
            // entry reaches f twice.
            list.clear();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        this.previewView.e = null;
    }
}

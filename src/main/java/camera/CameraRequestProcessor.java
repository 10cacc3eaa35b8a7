/*
 * Declares two entry points that take a RequestResult, which exposes a PaymentTaskWrapper state
 * and an image proxy. One returns an h_2.o_2 for preview and the other returns an image proxy, and
 * both declare g0_2.
 */
package camera;

import x.g0_2;

public final class CameraRequestProcessor {

    public abstract static class RequestResult {
        public abstract PaymentTaskWrapper getState();

        public abstract androidx.camera.core.j_2 getImageProxy();
    }

    public final androidx.camera.core.h_2.o_2 processRequestForPreview(RequestResult request) throws g0_2 {
        throw null;
    }

    public final androidx.camera.core.j_2 processRequest(RequestResult request) throws g0_2 {
        throw null;
    }
}

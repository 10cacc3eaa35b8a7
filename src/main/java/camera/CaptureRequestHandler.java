/*
 * Exposes a result code and receives captured ImageProxy frames through onImageCaptured.
 */
package camera;

public final class CaptureRequestHandler {
    public final int getResultCode() {
        throw null;
    }

    public final void onImageCaptured(androidx.camera.core.ImageProxy imageProxy) {
        throw null;
    }
}

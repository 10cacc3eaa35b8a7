/*
 * Implements the d_2.a_2 callback through its single no-argument method b.
 */
package camera;

public final class CaptureCallbackAdapter implements androidx.camera.core.d_2.a_2 {
    public final void b() {
        throw null;
    }
}

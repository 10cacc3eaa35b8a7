/*
 * Subclass of p0_2 that keeps the b_2 passed to its constructor in a final field.
 */
package app.camera.preview;

import android.graphics.PointF;

import androidx.camera.view.b_2;

import x.p0_2;

public final class PreviewCoordinateMapper extends p0_2 {
    public final b_2 previewImpl;

    static {
        new PointF(2.0f, 2.0f);
    }

    public PreviewCoordinateMapper(b_2 previewImpl) {
        this.previewImpl = previewImpl;
    }
}

/*
 * Holds the fill color, window rectangle and corner radii that subclasses use when draw receives a
 * canvas with its size and position.
 */
package app.ui.overlay2;

import android.graphics.Canvas;
import android.graphics.RectF;

public abstract class CornerOverlay {

    public final int color;
    public final RectF rect;
    public final int radiusX, radiusY;

    public CornerOverlay(int color, RectF rect, int radiusX, int radiusY) {
        this.color = color;
        this.rect = rect;
        this.radiusX = radiusX;
        this.radiusY = radiusY;
    }

    public abstract void draw(Canvas canvas, int w, int h, int left, int top);

}

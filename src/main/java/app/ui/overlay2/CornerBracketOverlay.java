/*
 * Paints a canvas-sized bitmap with the overlay color, clears a rounded-rectangle window at rect,
 * and strokes green corner brackets around that window. draw rebuilds the bitmap only when the
 * width, height, left or top passed in differ from the cached ones, and otherwise reuses it. The
 * bitmap is always drawn at the canvas origin, so rect must be given in canvas coordinates. Left
 * and top only serve as the cache key.
 */
package app.ui.overlay2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

/**
 * Burchakli bracket (L shaklida) overlay.
 */
public final class CornerBracketOverlay extends CornerOverlay {

    /**
     * Last geometry a bitmap was built for. The fields start at 0, so a first call with all four
     * arguments zero builds nothing and draws nothing.
     */
    public int cachedWidth, cachedHeight, cachedLeft, cachedTop;
    public Bitmap bitmap = null;

    public CornerBracketOverlay(
            int color,
            RectF rect,
            int radiusX, int radiusY
    ) {
        super(
                color,
                rect,
                radiusX,
                radiusY
        );
    }

    @Override
    public void draw(
            Canvas canvas,
            int w,
            int h,
            int l,
            int t
    ) {


        // Any single changed value forces a full rebuild. Bitmap.createBitmap throws
        // IllegalArgumentException if w or h is zero or negative.
        if (
                cachedWidth != w ||
                        cachedHeight != h ||
                        cachedLeft != l ||
                        cachedTop != t
        ) {

            cachedWidth = w;
            cachedHeight = h;
            cachedLeft = l;
            cachedTop = t;

            bitmap = Bitmap.createBitmap(
                    w,
                    h,
                    Bitmap.Config.ARGB_8888
            );

            bitmap.eraseColor(Color.TRANSPARENT);

            Canvas canvas1 = new Canvas(bitmap);

            // asosiy to'la rang
            canvas1.drawColor(color);

            // markaziy yumaloq to'rtburchakni bo‘shatish
            Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            clearPaint.setStyle(Paint.Style.FILL);
            // Under CLEAR the paint color has no effect; every covered pixel becomes fully
            // transparent, which opens the window through the fill.
            clearPaint.setColor(0xFFFFFFFF);
            clearPaint.setXfermode(
                    new PorterDuffXfermode(
                            PorterDuff.Mode.CLEAR
                    )
            );

            canvas1.drawRoundRect(
                    rect,
                    radiusX,
                    radiusY,
                    clearPaint
            );

            // BRACKETLAR UCHUN

            Paint paint = new Paint();
            paint.setStyle(Paint.Style.STROKE);
            // The 8-pixel stroke is centred on the path, so 4 pixels fall on each side of the
            // rect's edges.
            paint.setStrokeWidth(8);
            // Fixed bracket color, independent of the overlay color passed to the constructor.
            paint.setColor(Color.parseColor("#00CD69"));

            float left = rect.left;
            float top = rect.top;
            float right = rect.right;
            float bottom = rect.bottom;

            // Each corner arc uses an arm-by-arm oval, so its radius is arm / 2 = 20. Both
            // straight pieces start at that 20-pixel offset, where the arc ends.
            float arm = 40f;        // burchak ichidagi chiziqlar
            float outer = 100f;     // tashqariga chiqadigan chiziqlar

            // Every arcTo passes forceMoveTo = true, so each arc starts a new contour at its start
            // angle and never joins the point set just before it. Angles run clockwise from the
            // positive x axis, so 180 is the left point of the oval and 270 is the top point.
            Path bracketPath = new Path();

            // =========================
            // TOP LEFT
            // =========================

            // vertikal ichki qism
            bracketPath.moveTo(left, top + arm);

            // TOP LEFT burchak
            bracketPath.arcTo(
                new RectF(
                    left,
                    top,
                    left + arm,
                    top + arm
                ),
                180f,
                90f,
                true
            );

            // gorizontal ichki qism
            bracketPath.moveTo(
                left + arm / 2f,
                top
            );

            // Top-left worked example with left = 100 and top = 200. The arc runs from (100, 220)
            // to (120, 200), and this line runs from (120, 200) to (220, 200).
            bracketPath.lineTo(
                left + arm / 2f + outer,
                top
            );

            // vertikal tashqi qism
            bracketPath.moveTo(
                left,
                top + arm / 2f
            );

            // Continuing the example, the vertical arm runs from (100, 220) down to (100, 320),
            // which closes the L.
            bracketPath.lineTo(
                left,
                top + arm / 2f + outer
            );

            // =========================
            // TOP RIGHT
            // =========================

            // vertikal ichki qism
            bracketPath.moveTo(
                right - arm,
                top
            );

            // TOP RIGHT burchak
            bracketPath.arcTo(
                new RectF(
                    right - arm,
                    top,
                    right,
                    top + arm
                ),
                270f,
                90f,
                true
            );

            // gorizontal ichki qism
            bracketPath.moveTo(
                right - arm / 2f,
                top
            );

            // Top-right: the arc runs from 270 to 360, from (right - 20, top) to (right, top +
            // 20). This line extends left to right - 120.
            bracketPath.lineTo(
                right - arm / 2f - outer,
                top
            );

            // vertikal tashqi qism
            bracketPath.moveTo(
                right,
                top + arm / 2f
            );

            // The vertical arm runs down from top + 20 to top + 120 on the right edge.
            bracketPath.lineTo(
                right,
                top + arm / 2f + outer
            );

            // =========================
            // BOTTOM LEFT
            // =========================

            // vertikal ichki qism
            bracketPath.moveTo(
                left,
                bottom - arm
            );

            // BOTTOM LEFT burchak
            bracketPath.arcTo(
                new RectF(
                    left,
                    bottom - arm,
                    left + arm,
                    bottom
                ),
                90f,
                90f,
                true
            );

            // gorizontal ichki qism
            bracketPath.moveTo(
                left + arm / 2f,
                bottom
            );

            // Bottom-left: the arc runs from 90 to 180, from (left + 20, bottom) to (left, bottom
            // - 20). This line extends right to left + 120.
            bracketPath.lineTo(
                left + arm / 2f + outer,
                bottom
            );

            // vertikal tashqi qism
            bracketPath.moveTo(
                left,
                bottom - arm / 2f
            );

            // The vertical arm runs up from bottom - 20 to bottom - 120 on the left edge.
            bracketPath.lineTo(
                left,
                bottom - arm / 2f - outer
            );

            // =========================
            // BOTTOM RIGHT
            // =========================

            bracketPath.moveTo(
                left,
                bottom - arm
            );

            // With forceMoveTo the arc begins at (right, bottom - 20), so the moveTo just before
            // it leaves no mark. The arc sweeps from 0 to 90, ending at (right - 20, bottom).
            bracketPath.arcTo(
                new RectF(
                    right - arm,
                    bottom - arm,
                    right,
                    bottom
                ),
                0f,
                90f,
                true
            );

            bracketPath.moveTo(
                right - arm / 2f,
                bottom
            );

            // The horizontal arm runs from right - 20 to right - 120 along the bottom edge.
            bracketPath.lineTo(
                right - arm / 2f - outer,
                bottom
            );

            bracketPath.moveTo(
                right,
                bottom - arm / 2f
            );

            // The vertical arm runs from bottom - 20 up to bottom - 120 on the right edge.
            bracketPath.lineTo(
                right,
                bottom - arm / 2f - outer
            );

            // One drawPath call strokes all four brackets over the cleared window.
            canvas1.drawPath(
                bracketPath,
                paint
            );
        }

        // The bitmap stays null only until the first rebuild.
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0f, 0f, null);
        }
    }
}

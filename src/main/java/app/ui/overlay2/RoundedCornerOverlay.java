/*
 * Paints a canvas-sized bitmap with the overlay color and clears a rounded-rectangle window at
 * rect. Both corner radii come from the single R.dimen._130sdp dimension, so the corners are
 * circular. The bitmap is rebuilt only when width, height, left or top change, and the cached one
 * is drawn at the canvas origin otherwise.
 */
package app.ui.overlay2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import com.intuit.sdp.R;

public final class RoundedCornerOverlay extends CornerOverlay {

    public int cachedWidth;
    public int cachedHeight;
    public int cachedLeft, cachedTop;
    public Bitmap bitmap = null;

    /**
     * getDimensionPixelSize resolves the dimension for the current display, so the radius depends
     * on the context's resources.
     */
    public RoundedCornerOverlay(Context context, int color, RectF rect) {
        super(color, rect, context.getResources().getDimensionPixelSize(R.dimen._130sdp),
                context.getResources().getDimensionPixelSize(R.dimen._130sdp));
    }

    @Override
    public void draw(Canvas canvas, int w, int h, int l, int t) {

        // The cache fields start at 0, so a first call with all arguments zero draws nothing. A
        // zero w or h with a changed left or top makes createBitmap throw
        // IllegalArgumentException.
        if (cachedWidth != w || cachedHeight != h || cachedLeft != l || cachedTop != t) {
            cachedWidth = w;
            cachedHeight = h;
            cachedLeft = l;
            cachedTop = t;
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.TRANSPARENT);
            Canvas canvas1 = new Canvas(bitmap);
            canvas1.drawColor(color);

            // yumaloq to'rtburchakni bo‘shatish
            Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            clearPaint.setStyle(Paint.Style.FILL);
            clearPaint.setColor(0xFFFFFFFF);
            // Under CLEAR the white color is ignored and the covered pixels become transparent.
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

            // The radii are the corner dimension resolved to pixels.
            canvas1.drawRoundRect(rect, radiusX, radiusY, clearPaint);
            Paint defaultPaint = new Paint();
            // Chizma chizish uchun Paint
            defaultPaint.setStyle(Paint.Style.STROKE);
            defaultPaint.setColor(Color.parseColor("#00CD69"));
            defaultPaint.setStrokeWidth(8);
        }

        // The bitmap is drawn at (0, 0) whatever l and t were, so rect is read in canvas
        // coordinates.
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0f, 0f, null);
        }
    }
}

/*
 * Presents an android.media.Image through the ImageProxy interface. Size, format, crop and close
 * calls go straight to the image, while the plane wrappers and the image info are built once in
 * the constructor and then returned unchanged. Each plane wrapper reads its buffer and strides
 * live from its Image.Plane.
 */
package androidx.camera.core;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;

import java.nio.ByteBuffer;

import androidx.camera.core.impl.TagBundle;

public final class a_2 implements ImageProxy {
    public final Image a;
    public final a_3[] b;
    public final ImageInfo c;

    public a_2(Image image) {
        this.a = image;
        Image.Plane[] planes = image.getPlanes();
        // A null plane array yields an empty wrapper array, so getPlanes never returns null.
        if (planes != null) {
            this.b = new a_3[planes.length];
            for (int i = 0; i < planes.length; i++) {
                this.b[i] = new a_3(planes[i]);
            }
        } else {
            this.b = new a_3[0];
        }
        // A snapshot: empty tags, the image's timestamp at construction, rotation 0, a new
        // identity matrix and a last argument of 0; later timestamp changes on the image are not
        // reflected.
        this.c = ImmutableImageInfo.create(TagBundle.emptyBundle(), image.getTimestamp(), 0, new Matrix(), 0);
    }

    @Override
    public final void close() {
        this.a.close();
    }

    @Override
    public final Rect getCropRect() {
        return this.a.getCropRect();
    }

    @Override
    public final void setCropRect(Rect rect) {
        this.a.setCropRect(rect);
    }

    @Override
    public final int getFormat() {
        return this.a.getFormat();
    }

    @Override
    public final int getHeight() {
        return this.a.getHeight();
    }

    @Override
    public final ImageProxy.PlaneProxy[] getPlanes() {
        // Returns the internal array itself, so a slot a caller overwrites is seen by every later
        // caller.
        return this.b;
    }

    @Override
    public final int getWidth() {
        return this.a.getWidth();
    }

    @Override
    public final ImageInfo getImageInfo() {
        return this.c;
    }

    @Override
    public final Image getImage() {
        return this.a;
    }

    public static final class a_3 implements ImageProxy.PlaneProxy {
        public final Image.Plane a;

        public a_3(Image.Plane plane) {
            this.a = plane;
        }

        @Override
        public final ByteBuffer getBuffer() {
            return this.a.getBuffer();
        }

        @Override
        public final int getPixelStride() {
            return this.a.getPixelStride();
        }

        @Override
        public final int getRowStride() {
            return this.a.getRowStride();
        }
    }
}

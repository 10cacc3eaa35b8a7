/*
 * Base for ImageProxy wrappers that forward to an inner image and tell registered listeners when
 * closed. The listener set is guarded by the lock object; close shuts the inner image first, then
 * notifies a copy of the set outside the lock. Subclasses may override close and the non-final
 * getters.
 */
package androidx.camera.core;

import android.graphics.Rect;
import android.media.Image;

import java.util.HashSet;
import java.util.Iterator;


public abstract class d_2 implements ImageProxy {
    public final ImageProxy b;
    public final Object a;
    public final HashSet c;

    /**
     * Close callback; it receives this wrapper, not the inner image.
     */
    public interface a_2 {
        void a(ImageProxy image);
    }

    public d_2(ImageProxy image) {
        this.b = image;
        this.a = new Object();
        this.c = new HashSet();
    }

    // Registers a listener that is notified after this image is closed.
    public final void a(d_2.a_2 listener) {
        synchronized (this.a) {
            // A HashSet keeps each listener once, so registering it twice still gives one call per
            // close.
            this.c.add(listener);
        }
    }

    @Override
    public void close() {
        // Listeners are never removed, so a second close closes the inner image again and notifies
        // everyone again.
        this.b.close();
        HashSet hashSet;
        synchronized (this.a) {
            // Iterating a copy outside the lock lets a listener register others without concurrent
            // modification and without holding the lock.
            hashSet = new HashSet(this.c);
        }
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            ((d_2.a_2) it.next()).a(this);
        }
    }

    @Override
    public Rect getCropRect() {
        return this.b.getCropRect();
    }

    @Override
    public final int getFormat() {
        return this.b.getFormat();
    }

    @Override
    public int getHeight() {
        return this.b.getHeight();
    }

    @Override
    public final ImageProxy.PlaneProxy[] getPlanes() {
        return this.b.getPlanes();
    }

    @Override
    public int getWidth() {
        return this.b.getWidth();
    }

    @Override
    public ImageInfo getImageInfo() {
        return this.b.getImageInfo();
    }

    @Override
    public final Image getImage() {
        return this.b.getImage();
    }
}

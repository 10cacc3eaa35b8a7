/*
 * Keeps the three most recently pushed camera images under a lock, newest at the head; a fourth
 * push evicts the oldest from the tail.
 */
package camera.image;

import androidx.camera.core.ImageProxy;

import java.util.ArrayDeque;

import callbacks.ImageRemovalCallback;

public final class ImageRingBuffer {
    public final ArrayDeque<ImageProxy> images = new ArrayDeque<>(3);
    public final Object lock = new Object();
    public final ImageRemovalCallback imageCloseHandler;

    public ImageRingBuffer(ImageRemovalCallback imageCloseHandler) {
        this.imageCloseHandler = imageCloseHandler;
    }

    public final void push(ImageProxy image) {
        ImageProxy imageToClose = null;
        synchronized (lock) {
            if (images.size() >= 3) imageToClose = images.removeLast();
            images.addFirst(image);
        }
        // The evicted image is closed only when a handler was supplied
        if (imageCloseHandler != null && imageToClose != null) {
            imageToClose.close();
        }
    }
}

// Stand-in for ML Kit's face detection (com.google.mlkit:face-detection), which no registry here serves.
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds faces in a frame. There is no face model on this host: the faces of a frame are the ones
 * a test hands to {@link FaceDetection#setFrameFaces}, kept only when at least the minimum size
 * (a share of the frame's width).
 */
public class FaceDetector implements Closeable {
    private final FaceDetectorOptions options;
    private boolean closed;

    FaceDetector(FaceDetectorOptions options) { this.options = options; }

    public Task<List<Face>> process(InputImage image) {
        if (closed) return Tasks.forException(new IllegalStateException("detector closed"));
        List<Face> found = new ArrayList<>();
        for (Face face : FaceDetection.frameFaces) {
            if (face.getBoundingBox().width() >= options.minFaceSize * image.getWidth()) found.add(face);
        }
        return Tasks.forResult(found);
    }

    @Override
    public void close() { closed = true; }
}

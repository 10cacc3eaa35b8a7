// Stand-in for ML Kit's face detection (com.google.mlkit:face-detection), which no registry here serves.
package com.google.mlkit.vision.face;

import java.util.ArrayList;
import java.util.List;

/** Hands out face detectors. */
public final class FaceDetection {
    static final List<Face> frameFaces = new ArrayList<>();

    private FaceDetection() {}

    public static FaceDetector getClient(FaceDetectorOptions options) { return new FaceDetector(options); }

    /** The faces the camera stand-in's frames show (the test's picture). */
    public static void setFrameFaces(List<Face> faces) {
        frameFaces.clear();
        frameFaces.addAll(faces);
    }
}

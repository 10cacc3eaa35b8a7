// Stand-in for ML Kit's face detection (com.google.mlkit:face-detection), which no registry here serves.
package com.google.mlkit.vision.face;

/** The detector's settings; the stand-in detector keeps them but has no model to tune. */
public class FaceDetectorOptions {
    public static final int LANDMARK_MODE_ALL = 2;
    public static final int CONTOUR_MODE_ALL = 2;
    public static final int CLASSIFICATION_MODE_ALL = 2;
    public static final int PERFORMANCE_MODE_FAST = 1;

    /**
     * Ignored by this stub's detector, which returns a test's faces whatever the modes; ML Kit
     * gives eye probabilities only with CLASSIFICATION_MODE_ALL.
     */
    final int landmarkMode, contourMode, classificationMode, performanceMode;
    final float minFaceSize;

    FaceDetectorOptions(Builder b) {
        landmarkMode = b.landmarkMode; contourMode = b.contourMode; classificationMode = b.classificationMode;
        performanceMode = b.performanceMode; minFaceSize = b.minFaceSize;
    }

    public static class Builder {
        int landmarkMode = 1, contourMode = 1, classificationMode = 1, performanceMode = 1;
        float minFaceSize = 0.1f;
        public Builder setLandmarkMode(int mode) { landmarkMode = mode; return this; }
        public Builder setContourMode(int mode) { contourMode = mode; return this; }
        public Builder setClassificationMode(int mode) { classificationMode = mode; return this; }
        public Builder setPerformanceMode(int mode) { performanceMode = mode; return this; }
        public Builder setMinFaceSize(float size) { minFaceSize = size; return this; }
        public FaceDetectorOptions build() { return new FaceDetectorOptions(this); }
    }
}

/*
 * Immutable value for a surface request's crop rectangle, rotation in degrees and target rotation,
 * with a null crop rectangle rejected at construction. Equality and hashing use only those three
 * values, and the transform members report no camera transform, no mirroring and an identity
 * matrix.
 */
package androidx.camera.core;

import android.graphics.Rect;

public final class c_2 extends SurfaceRequest.TransformationInfo {
    public final Rect a;
    public final int b;
    public final int c;

    public c_2(Rect rect, int rotationDegrees, int targetRotation) {
        if (rect == null) {
            throw new NullPointerException("Null cropRect");
        }
        // The Rect is kept as given, not copied, so changes to it by the caller show through
        // getCropRect.
        this.a = rect;
        this.b = rotationDegrees;
        this.c = targetRotation;
    }

    @Override
    public final Rect getCropRect() {
        return this.a;
    }

    @Override
    public final int getRotationDegrees() {
        return this.b;
    }

    @Override
    public final int getTargetRotation() {
        return this.c;
    }

    // Members the camera library added to TransformationInfo later: this info carries no camera
    // transform and is never mirrored.
    @Override
    public final boolean hasCameraTransform() {
        return false;
    }

    @Override
    public final android.graphics.Matrix getSensorToBufferTransform() {
        // A fresh matrix per call, so a caller that mutates the result does not affect later
        // calls.
        return new android.graphics.Matrix();
    }

    @Override
    public final boolean isMirroring() {
        return false;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any TransformationInfo implementation can compare equal, since its transform and
        // mirroring are not checked.
        if (obj instanceof SurfaceRequest.TransformationInfo) {
            SurfaceRequest.TransformationInfo other = (SurfaceRequest.TransformationInfo) obj;
            return this.a.equals(other.getCropRect()) && this.b == other.getRotationDegrees() && this.c == other.getTargetRotation();
        }
        return false;
    }

    public final int hashCode() {
        // Mixes the three fields with the constant 1000003 by xor and multiply; int overflow just
        // wraps, and equal objects get equal hashes.
        return ((((this.a.hashCode() ^ 1000003) * 1000003) ^ this.b) * 1000003) ^ this.c;
    }

    public final String toString() {
        // For example, crop 0,0 to 640,480 with rotations 90 and 0 prints
        // TransformationInfo{cropRect=Rect(0, 0 - 640, 480), rotationDegrees=90,
        // targetRotation=0}.
        return new StringBuilder("TransformationInfo{cropRect=").append(this.a)
                .append(", rotationDegrees=").append(this.b).append(", targetRotation=").append(this.c).append("}").toString();
    }
}

/*
 * Static helpers for camera frames. They compute a centered crop rectangle for an aspect ratio,
 * swap a ratio for rotated frames, and copy image planes into flat byte arrays. The copy helpers
 * rewind the plane buffers and read them from position zero.
 */
package camera.image;

import android.graphics.Rect;
import android.util.Rational;
import android.util.Size;

import androidx.camera.core.ImageProxy;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import androidx.camera.core.Logger;

public final class CameraImageUtils {

    /**
     * Checked exception that carries a numeric errorCode alongside its message.
     */
    public static final class ImageFormatException extends Exception {
        public final int errorCode;

        public ImageFormatException(String message, int errorCode) {
            super(message);
            this.errorCode = errorCode;
        }
    }

    public static Rect cropRectForRatio(Size size, Rational ratio) {
        // NaN compares false with 0, so it needs its own check; any invalid ratio logs a warning
        // and yields null.
        if (ratio == null || ratio.floatValue() <= 0.0f || ratio.isNaN()) {
            Logger.w("ImageUtil", "Invalid view ratio.");
            return null;
        } else {
            int width = size.getWidth();
            int height = size.getHeight();
            float widthF = (float) width;
            float heightF = (float) height;
            int numerator = ratio.getNumerator();
            int denominator = ratio.getDenominator();
            int left = 0;
            int top = 0;
            // When the target is wider than the frame, full width is kept and height is trimmed:
            // 1000x1000 at 4:3 gives height round(1000/4*3)=750, top 125, Rect(0,125,1000,875).
            // Otherwise width is trimmed: 1920x1080 at 1:1 gives Rect(420,0,1500,1080).
            if (ratio.floatValue() > widthF / heightF) {
                int round = Math.round((widthF / ((float) numerator)) * ((float) denominator));
                top = (height - round) / 2;
                height = round;
            } else {
                int round2 = Math.round((heightF / ((float) denominator)) * ((float) numerator));
                left = (width - round2) / 2;
                width = round2;
            }
            return new Rect(left, top, width + left, height + top);
        }
    }

    public static Rational rotateAspectRatio(int rotationDegrees, Rational rational) {
        // A quarter turn swaps the terms, so 4:3 becomes 3:4; other angles return a copy, and only
        // this path lets a null ratio through.
        if (rotationDegrees == 90 || rotationDegrees == 270) {
            return rational != null ? new Rational(rational.getDenominator(), rational.getNumerator()) : rational;
        }
        return new Rational(rational.getNumerator(), rational.getDenominator());
    }

    public static byte[] jpegBytes(ImageProxy imageProxy) {
        // Only format 256 is accepted; the first plane is rewound, so any earlier reads do not
        // move the copy's start.
        if (imageProxy.getFormat() == 256) {
            ByteBuffer buffer = imageProxy.getPlanes()[0].getBuffer();
            byte[] bytes = new byte[buffer.capacity()];
            ((Buffer) buffer).rewind();
            buffer.get(bytes);
            return bytes;
        }
        throw new IllegalArgumentException("Incorrect image format of the input image proxy: " + imageProxy.getFormat());
    }

    public static byte[] yuv420ToNv21(ImageProxy imageProxy) {
        ImageProxy.PlaneProxy yPlane = imageProxy.getPlanes()[0];
        ImageProxy.PlaneProxy uPlane = imageProxy.getPlanes()[1];
        ImageProxy.PlaneProxy vPlane = imageProxy.getPlanes()[2];
        ByteBuffer yBuffer = yPlane.getBuffer();
        ByteBuffer uBuffer = uPlane.getBuffer();
        ByteBuffer vBuffer = vPlane.getBuffer();
        ((Buffer) yBuffer).rewind();
        ((Buffer) uBuffer).rewind();
        ((Buffer) vBuffer).rewind();
        int remaining = yBuffer.remaining();
        // Y bytes plus width*height/2 for the interleaved chroma: 640x480 with 307200 Y bytes
        // gives 460800.
        byte[] output = new byte[((imageProxy.getHeight() * imageProxy.getWidth()) / 2) + remaining];
        int offset = 0;
        // Copy the Y plane row by row, skipping any row padding
        for (int row = 0; row < imageProxy.getHeight(); row++) {
            // After each row the position moves back by width and forward by rowStride: 640
            // becomes 704 for stride 704. The min with remaining keeps a last row without padding
            // inside the buffer.
            yBuffer.get(output, offset, imageProxy.getWidth());
            offset += imageProxy.getWidth();
            ((Buffer) yBuffer).position(Math.min(remaining, (yBuffer.position() - imageProxy.getWidth()) + yPlane.getRowStride()));
        }
        int chromaHeight = imageProxy.getHeight() / 2;
        int chromaWidth = imageProxy.getWidth() / 2;
        int vRowStride = vPlane.getRowStride();
        int uRowStride = uPlane.getRowStride();
        int vPixelStride = vPlane.getPixelStride();
        int uPixelStride = uPlane.getPixelStride();
        byte[] vRow = new byte[vRowStride];
        byte[] uRow = new byte[uRowStride];
        // Interleave V and U samples after the Y data
        for (int row = 0; row < chromaHeight; row++) {
            // The final chroma row can be shorter than rowStride, so each read is clamped to what
            // remains.
            vBuffer.get(vRow, 0, Math.min(vRowStride, vBuffer.remaining()));
            uBuffer.get(uRow, 0, Math.min(uRowStride, uBuffer.remaining()));
            int vIndex = 0;
            int uIndex = 0;
            // Takes every pixelStride-th sample and writes V then U, so each chroma row adds width
            // bytes.
            for (int column = 0; column < chromaWidth; column++) {
                int next = offset + 1;
                output[offset] = vRow[vIndex];
                offset = next + 1;
                output[next] = uRow[uIndex];
                vIndex += vPixelStride;
                uIndex += uPixelStride;
            }
        }
        return output;
    }
}

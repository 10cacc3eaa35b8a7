/*
 * Reads bytes from an InputStream, either to end of stream or up to a given count, and leaves the
 * stream open for the caller.
 */
package app.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StreamUtils {

    public static byte[] readAll(InputStream inputStream) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] temporaryBuffer = new byte[4096];

        int bytesRead;
        // Loops until read returns -1 at end of stream, appending each chunk of up to 4096 bytes.
        while ((bytesRead = inputStream.read(temporaryBuffer, 0, temporaryBuffer.length)) >= 0) {
            outputStream.write(temporaryBuffer, 0, bytesRead);
        }

        return outputStream.toByteArray();
    }

    public static int readFully(InputStream inputStream, byte[] targetBuffer, int expectedByteCount) throws IOException {
        int totalBytesRead = 0;
        while (totalBytesRead < expectedByteCount) {
            final int remaining = expectedByteCount - totalBytesRead;
            final int currentRead = inputStream.read(targetBuffer, 0 + totalBytesRead, remaining);

            // End of stream stops the loop early, so the result can be below expectedByteCount and
            // callers must check it; a count of 0 or less returns 0.
            if (currentRead < 0) {
                break;
            }
            totalBytesRead += currentRead;
        }
        return totalBytesRead;
    }
}

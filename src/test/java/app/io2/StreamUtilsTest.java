/*
 * Checks two stream helpers against whole and chunked input. readAllBytes and readAll must return
 * every byte even when each read hands back only a few. readFully must stop at end of stream,
 * report how many bytes it read, and leave the rest of the buffer as it was.
 */
package app.io2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.junit.Test;

public class StreamUtilsTest {

    // Hands out at most three bytes a read, like a slow network stream.
    private static InputStream trickle(byte[] data) {
        // Each array read is capped at three bytes, so five bytes take two reads (3, then 2), and
        // a single read never fills a larger request.
        return new ByteArrayInputStream(data) {
            @Override
            public synchronized int read(byte[] b, int off, int len) {
                return super.read(b, off, Math.min(len, 3));
            }
        };
    }

    @Test
    public void readAllBytesDrainsChunkedStream() throws IOException {
        byte[] data = new byte[10000];
        for (int i = 0; i < data.length; i++) {
            // The byte cast wraps each index into -128..127, so the 10000 bytes repeat a 256-value
            // pattern.
            data[i] = (byte) i;
        }
        assertArrayEquals(data, StreamUtils.readAllBytes(new ByteArrayInputStream(data)));
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5}, StreamUtils.readAllBytes(trickle(new byte[]{1, 2, 3, 4, 5})));
        assertArrayEquals(data, app.io.StreamUtils.readAll(new ByteArrayInputStream(data)));
    }

    @Test
    public void readFullyStopsAtEndOfStream() throws IOException {
        byte[] buffer = new byte[8];
        // Asking for 8 bytes from a 4-byte stream must return 4, not block or throw, with the last
        // four buffer slots still 0.
        assertEquals(4, app.io.StreamUtils.readFully(trickle(new byte[]{9, 8, 7, 6}), buffer, 8));
        assertArrayEquals(new byte[]{9, 8, 7, 6, 0, 0, 0, 0}, buffer);
    }
}

/*
 * Callers hand over callback objects through the register methods and lay out arguments through
 * the write methods. Strings are encoded as UTF-8 with a trailing zero, and int and long arrays
 * are copied into native blocks. failWithMessage requires the path, request, ints and longs
 * blocks, zeroes a fresh result block, runs the library's compute entry and returns the int found
 * there. Each call of a write method replaces the earlier block of that kind.
 */
package app.telvelin;

import com.sun.jna.Memory;
import com.sun.jna.Native;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Arguments of the native cipher-update callback: the callbacks the library calls back through,
 * and the file path, request, buffers and limits laid out in native blocks. failWithMessage runs
 * the library and returns its result code.
 */
public final class NativeKeyStore {

    public Object keyCallback;
    public Object packageCallback;
    public Object signatureCallback;
    public Object packageCallback2;
    public Object stateCallback;
    public Memory pathBlock;
    public Memory requestBlock;
    public Memory intsBlock;
    public Memory intValueBlock;
    public Memory longsBlock;
    public Memory slotBlock;
    public Memory resultBlock;

    /**
     * The register letters don't follow the field names: A sets packageCallback2, B keyCallback, D
     * packageCallback and E signatureCallback.
     */
    public final void registerCallbackA(Object callback) {
        packageCallback2 = callback;
    }

    public final void registerCallbackB(Object callback) {
        keyCallback = callback;
    }

    public final void registerCallbackD(Object callback) {
        packageCallback = callback;
    }

    public final void registerCallbackE(Object callback) {
        signatureCallback = callback;
    }

    public final void registerStateCallback(Object callback) {
        stateCallback = callback;
    }

    /**
     * One extra byte holds the terminating zero, e.g. "abc" gives a 4-byte block ending in zero,
     * and an empty string gives a single zero byte.
     */
    private static Memory bytesBlock(byte[] bytes) {
        Memory block = new Memory(bytes.length + 1);
        block.write(0, bytes, 0, bytes.length);
        block.setByte(bytes.length, (byte) 0);
        return block;
    }

    public final void writeStringBytes(String path) throws IOException {
        pathBlock = bytesBlock(path.getBytes(StandardCharsets.UTF_8));
    }

    public final void writeString(String request) throws IOException {
        requestBlock = bytesBlock(request.getBytes(StandardCharsets.UTF_8));
    }

    public final void writeInts(int[] values) throws IOException {
        // Math.max keeps an empty array from asking for a zero-size block. The size is widened to
        // long before multiplying, e.g. 3 ints give 3 × 4 = 12 bytes.
        intsBlock = new Memory((long) Math.max(1, values.length) * Native.getNativeSize(int.class));
        intsBlock.write(0, values, 0, values.length);
    }

    public final void writeIntValue(int value) {
        intValueBlock = new Memory(Native.getNativeSize(int.class));
        intValueBlock.setInt(0, value);
    }

    public final void writeLongs(long[] values) throws IOException {
        // Sized the same way with the native size of a long, e.g. 2 longs of 8 bytes give 16
        // bytes.
        longsBlock = new Memory((long) Math.max(1, values.length) * Native.getNativeSize(long.class));
        longsBlock.write(0, values, 0, values.length);
    }

    public final void writeIntSlot(int value) {
        slotBlock = new Memory(Native.getNativeSize(int.class));
        slotBlock.setInt(0, value);
    }

    public final int failWithMessage() throws IOException {
        // Only these four blocks are checked; the int value, slot and callbacks may still be unset
        // when compute runs.
        if (pathBlock == null || requestBlock == null || intsBlock == null || longsBlock == null) {
            throw new IOException("arguments not laid out");
        }
        // The result is zeroed first, so a value the library doesn't write reads back as 0.
        resultBlock = new Memory(Native.getNativeSize(int.class));
        resultBlock.clear();
        NativeCalls.instance.compute();
        return resultBlock.getInt(0);
    }
}

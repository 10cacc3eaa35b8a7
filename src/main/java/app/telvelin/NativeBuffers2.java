/*
 * Callers fill the four argument blocks through the store and write methods, in any order, then
 * call readInt, which allocates a zeroed result block, runs the library's compute entry and
 * returns the int left there. Each write replaces the earlier block of its kind, so the blocks
 * read by compute are those from the latest writes.
 */
package app.telvelin;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Lays out a native callback's arguments (a handle, a value, a NUL-terminated name and a text)
 * in native blocks, runs the secure-memory library over them and reads back its status int.
 */
public final class NativeBuffers2 {

    public Memory handleBlock;
    public Memory valueBlock;
    public Memory nameBlock;
    public Memory textBlock;
    public Memory resultBlock;

    public final void storePointer(Pointer handle) {
        handleBlock = new Memory(Native.POINTER_SIZE);
        handleBlock.setPointer(0, handle);
    }

    public final void writeInt(int value) {
        valueBlock = new Memory(Native.getNativeSize(int.class));
        valueBlock.setInt(0, value);
    }

    public final void writeStringNul(String name, Charset charset) {
        byte[] bytes = name.getBytes(charset);
        // The block is one byte longer than the encoded name so the terminating zero fits, e.g.
        // "ab" in UTF-8 is 2 bytes in a 3-byte block.
        nameBlock = new Memory(bytes.length + 1);
        nameBlock.write(0, bytes, 0, bytes.length);
        nameBlock.setByte(bytes.length, (byte) 0);
    }

    public final void writeString(String text, Charset charset) {
        byte[] bytes = text.getBytes(charset);
        // An empty text still gets a one-byte block, since a JNA Memory of size zero can't be
        // allocated.
        textBlock = new Memory(Math.max(1, bytes.length));
        // Clearing leaves that single byte zero when the text is empty.
        textBlock.clear();
        textBlock.write(0, bytes, 0, bytes.length);
    }

    public final int readInt() throws IOException {
        if (handleBlock == null || valueBlock == null || nameBlock == null || textBlock == null) {
            throw new IOException("arguments not laid out");
        }
        // The result is zeroed before the call, so if the library writes nothing the method
        // returns 0.
        resultBlock = new Memory(Native.getNativeSize(int.class));
        resultBlock.clear();
        NativeCalls.instance.compute();
        return resultBlock.getInt(0);
    }
}

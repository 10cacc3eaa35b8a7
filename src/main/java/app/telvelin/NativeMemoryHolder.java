package app.telvelin;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;

/**
 * Holds a native pointer and a tag in native blocks for the secure-memory library and reads back
 * the status value it leaves.
 */
public final class NativeMemoryHolder {

    public Memory pointerBlock;
    public Memory tagBlock;
    public Memory valueBlock;

    public final void storePointer(Pointer pointer) {
        pointerBlock = new Memory(Native.POINTER_SIZE);
        pointerBlock.setPointer(0, pointer);
    }

    public final void storeInt(int tag) {
        tagBlock = new Memory(Native.getNativeSize(int.class));
        tagBlock.setInt(0, tag);
    }

    public final int readValue() throws IOException {
        if (pointerBlock == null || tagBlock == null) {
            throw new IOException("arguments not laid out");
        }
        valueBlock = new Memory(Native.getNativeSize(int.class));
        valueBlock.clear();
        NativeSession.instance.refresh();
        return valueBlock.getInt(0);
    }
}

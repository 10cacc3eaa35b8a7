package app.telvelin;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;

/**
 * Holds a native pointer and an input value in native blocks for the secure-memory library and
 * reads back the failure code it leaves (0 when none).
 */
public final class NativePointerCache {

    public Memory pointerBlock;
    public Memory inputBlock;
    public Memory failureBlock;

    public final void writePointer(Pointer pointer) {
        pointerBlock = new Memory(Native.POINTER_SIZE);
        pointerBlock.setPointer(0, pointer);
    }

    public final void initNativeBlock(int input) {
        inputBlock = new Memory(Native.getNativeSize(int.class));
        inputBlock.setInt(0, input);
    }

    public final int readFailure() throws IOException {
        if (pointerBlock == null || inputBlock == null) {
            throw new IOException("arguments not laid out");
        }
        failureBlock = new Memory(Native.getNativeSize(int.class));
        failureBlock.clear();
        NativeCalls.instance.compute();
        return failureBlock.getInt(0);
    }
}

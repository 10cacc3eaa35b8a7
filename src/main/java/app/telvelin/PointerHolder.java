package app.telvelin;

import com.sun.jna.Memory;
import com.sun.jna.Native;

/**
 * One pointer-sized native block; reallocate frees the old block and hands the library a fresh,
 * zeroed one.
 */
public final class PointerHolder {

    public Memory block;

    public final void reallocate() {
        if (block != null) {
            block.close();
        }
        block = new Memory(Native.POINTER_SIZE);
        block.clear();
        NativeSession.instance.invoke();
    }
}

package app.telvelin;

import com.sun.jna.Memory;
import com.sun.jna.Native;

import java.io.IOException;

/**
 * Native blocks for a stored pointer (secondaryBuffer), an index and a marker; the secure-memory
 * library reads them and leaves its value in the marker block.
 */
public final class NativeBufferHolder {

    public Memory secondaryBuffer;
    public Memory valueBlock;
    public Memory markerBlock;

    public final void allocateStorage(int size) {
        secondaryBuffer = new Memory(size);
        secondaryBuffer.clear();
    }

    public final void storeValue(int index) {
        valueBlock = new Memory(Native.getNativeSize(int.class));
        valueBlock.setInt(0, index);
    }

    public final void allocateMarker() {
        markerBlock = new Memory(Native.getNativeSize(int.class));
        markerBlock.clear();
    }

    public final int readValue() throws IOException {
        if (secondaryBuffer == null || valueBlock == null || markerBlock == null) {
            throw new IOException("arguments not laid out");
        }
        NativeBuffer.instance.bufferSize();
        return markerBlock.getInt(0);
    }
}

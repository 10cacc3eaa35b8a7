package buffer;

/** Hands out the byte buffers the SDK's encoders fill (DeviceInfoCollector.packHexBytes). */
public final class BufferPool {
    public static final BufferPool INSTANCE = new BufferPool();

    private BufferPool() {
    }

    /** A zero-filled buffer of the given size. */
    public byte[] obtain(int size) {
        return new byte[size];
    }
}

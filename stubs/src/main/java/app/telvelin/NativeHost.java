package app.telvelin;

// Stand-in for the app's native secure-memory library (an Android .so that can't be had here).
// Its entries take no arguments and the Java side reads back only the blocks it laid out itself,
// so on this host each entry returns at once and leaves those blocks as they are.
public final class NativeHost implements NativeHandleQuery, NativeLengthQuery, telvelin.NativeStatusQuery, NativeBuffer,
        NativeCalls, NativeSession {

    public static final NativeHost INSTANCE = new NativeHost();

    private NativeHost() {
    }

    @Override
    public void queryHandle() {
    }

    @Override
    public void queryLength() {
    }

    @Override
    public void queryStatus() {
    }

    @Override
    public void bufferSize() {
    }

    @Override
    public void compute() {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void invoke() {
    }
}

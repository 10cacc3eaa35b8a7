package app.telvelin;

import com.sun.jna.Library;

// Entry of the native secure-memory library that runs over the blocks the caller has just laid out.
public interface NativeCalls extends Library {
    NativeCalls instance = NativeHost.INSTANCE;

    void compute();
}

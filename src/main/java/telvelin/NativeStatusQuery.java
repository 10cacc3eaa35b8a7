package telvelin;

import app.telvelin.NativeHost;

import com.sun.jna.Library;

// Entry of the native secure-memory library that runs over the blocks the caller has just laid out.
public interface NativeStatusQuery extends Library {
    NativeStatusQuery statusLib = NativeHost.INSTANCE;

    void queryStatus();
}

package app.telvelin;

import com.sun.jna.Library;

// Entries of the native secure-memory library that run over the blocks the caller has just laid out.
public interface NativeSession extends Library {
    NativeSession instance = NativeHost.INSTANCE;

    void refresh();

    void invoke();
}

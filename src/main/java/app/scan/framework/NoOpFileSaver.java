/*
 * Shared FileSaver that saves nothing; the first use of the class runs
 * Bootstrap.ensureInitialized.
 */
package app.scan.framework;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import setup.Bootstrap;

/**
 * No-operation file saver that doesn't do anything
 */
public final class NoOpFileSaver implements FileSaver {

    public static final NoOpFileSaver INSTANCE = new NoOpFileSaver();

    static {
        Bootstrap.ensureInitialized();
    }

    @Override
    public final Object saveFile(String filePath, Continuation<? super Unit> continuation) {
        // Returns Unit without suspending; the path is ignored.
        return Unit.INSTANCE;
    }
}

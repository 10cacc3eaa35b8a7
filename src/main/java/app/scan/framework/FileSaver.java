package app.scan.framework;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Interface for saving file data
 */
public interface FileSaver {
    /**
     * Save file data to the specified path
     * @param filePath Path where file should be saved
     */
    Object saveFile(String filePath, Continuation<? super Unit> continuation);
}

package app.scan.framework;

/**
 * Components that need to report errors implement this interface
 */
public interface FailureListener {

    /**
     * Report an error raised while analyzing
     * @param error The error
     */
    void onInterimError(Throwable error);
    
    /**
     * Report an error raised while handling a result
     * @param error The error
     */
    void onFinalError(Throwable error);
}

package app.bridge;

/**
 * Exception thrown when setup or request creation fails.
 */
public final class SetupException extends Exception {
    public SetupException(String detail, int s) {
        super(detail);
    }

    public SetupException(String detail) {
        super(detail);
    }
}

package app.text2;

public final class DecodeException extends Exception {

    /**
     * Create a new exception with a descriptive message.
     *
     * @param message the detail message
     */
    public DecodeException(String message) {
        super(message);
    }
}

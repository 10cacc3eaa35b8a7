/*
 * Checked exception that carries an integer code, either given by the caller or fixed at 4 when it
 * wraps a cause.
 */
package app.exception;

public final class CodedException extends Exception {
    public int code = 0;

    public CodedException(String message, int code) {
        super(message);
        this.code = code;
    }

    public CodedException(String message, Throwable cause) {
        super(message, cause);

        this.code = 4;
    }
}

/*
 * Checked exception carrying an integer code, with the message and cause kept in its own fields
 * and returned by the overridden getters.
 */
package app.cardpayment.dcbp;

public class DigitalCardException extends Exception implements CodedError {
    private int code;
    private Exception cause;
    private String message;

    public DigitalCardException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }

    public DigitalCardException(int code, String message, Exception cause) {
        super(message, cause);
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    @Override
    public int getCode() {
        return this.code;
    }

    /**
     * Returns the stored field, which stays null when the two-argument constructor is used.
     */
    @Override
    public synchronized Exception getCause() {
        return this.cause;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}

/*
 * Unchecked exception whose getCause returns the stored exception, because the message-only super
 * constructor records no cause.
 */
package codec;

public final class CipherException extends IllegalStateException {
    public final Throwable cause;

    public CipherException(String str, Exception exc) {
        super(str);
        this.cause = exc;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}

/*
 * An IOException that keeps a wrapped IOException in its own field and reports it through
 * getCause.
 */
package app.signing;

import java.io.IOException;

public final class CertIOException extends IOException {
    public final Throwable cause;

    public CertIOException(String message, IOException innerException) {
        super(message);
        // The inner exception is not passed to super, so only the getCause override exposes it.
        this.cause = innerException;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}

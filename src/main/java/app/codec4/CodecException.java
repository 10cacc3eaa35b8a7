/*
 * A checked exception for codec failures, carrying a message and optionally a ServiceException as
 * its cause.
 */
package app.codec4;

import services.ServiceException;

public final class CodecException extends Exception {
    public CodecException(final String str) {
        super(str);
    }

    public CodecException(final String str, final ServiceException e) {
        super(str, e);
    }
}

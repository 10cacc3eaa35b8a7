/*
 * Base error type that holds a single message string, which subclasses supply together with a
 * boolean.
 */
package errors2;

import signing.f_2;

public class ErrorInfo extends f_2 {
    public final String message;

    public ErrorInfo(boolean flag, String message) {
        this.message = message;
    }
}

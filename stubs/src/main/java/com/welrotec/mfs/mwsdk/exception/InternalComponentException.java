// Stand-in for the wallet vendor SDK's InternalComponentException (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.exception;

/** Raised when an internal SDK component fails. */
public class InternalComponentException extends Exception {
    public InternalComponentException(String message) {
        super(message);
    }

    public InternalComponentException(String message, Throwable cause) {
        super(message, cause);
    }
}

// Stand-in for the HCE wallet SDK HTTP failure (vendor code not served by any registry).
package com.quatalin.hce.http;

public class HTTPException extends Exception {

    public enum Reason {
        Unknown, Timeout
    }

    private final int statusCode;
    private final Reason reason;

    public HTTPException(Reason reason, String message) {
        this(0, reason, message);
    }

    public HTTPException(int statusCode, Reason reason, String message) {
        super(message);
        this.statusCode = statusCode;
        this.reason = reason;
    }

    /**
     * 0 when no answer came.
     */
    public int getStatusCode() {
        return statusCode;
    }

    public Reason getReason() {
        return reason;
    }
}

// Stand-in for the wallet vendor SDK's DeviceCVMException (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.exception;

/** Raised when device cardholder verification can't be set up. */
public class DeviceCVMException extends Exception {
    public DeviceCVMException(String message) {
        super(message);
    }
}

// Stand-in for the wallet vendor SDK's DeviceCVMManager (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.dcm.cdcvm;

import com.welrotec.mfs.mwsdk.exception.DeviceCVMException;
import com.welrotec.mfs.mwsdk.payment.CHVerificationMethod;

/** Holds the cardholder verification method the wallet was set up with. */
public enum DeviceCVMManager {
    INSTANCE;

    private CHVerificationMethod method;
    private byte[] preEntryActivation;

    public synchronized void initialize(CHVerificationMethod method) throws DeviceCVMException {
        if (method == null || method == CHVerificationMethod.NONE) {
            throw new DeviceCVMException("A device verification method is required");
        }
        if (this.method != null && this.method != method) {
            throw new DeviceCVMException("Device verification already set up with " + this.method);
        }
        this.method = method;
    }

    public synchronized boolean isInitialized() {
        return method != null;
    }

    public synchronized CHVerificationMethod getMethod() {
        return method;
    }

    public synchronized void setPreEntryActivation(byte[] value) {
        preEntryActivation = value == null ? null : value.clone();
    }

    public synchronized boolean isPreEntryActive() {
        return preEntryActivation != null && preEntryActivation.length > 0 && preEntryActivation[0] != 0;
    }

    /** For a new wallet (and between tests): forgets the method chosen. */
    public synchronized void reset() {
        method = null;
        preEntryActivation = null;
    }
}

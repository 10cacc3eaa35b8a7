/*
 * Lists three keyguard support outcomes, each carrying a message from SupportMessages.
 */
package com.welrotec.mfs.mwsdk.cdcvm;

import codec2.SupportMessages;

public enum DeviceKeyguardSupport {
    ANDROID_VERSION_NOT_SUPPORTED(SupportMessages.androidVersion),
    SECURE_LOCK_NOT_PRESENTED(SupportMessages.secureLock),
    SUPPORTED(SupportMessages.supported);

    private String description;

    DeviceKeyguardSupport(String description) {
        this.description = description;
    }

    /**
     * Returns the SupportMessages text, not the constant name, so compare constants with == or
     * name(), not toString().
     */
    @Override
    public String toString() {
        return description;
    }
}

// Stand-in for the wallet vendor SDK's Aid (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.dcm;

/** An application identifier that a digitized card answers to. */
public interface Aid {
    enum LockStatus { LOCKED, UNLOCKED }

    String getAid();

    String getLabel();

    LockStatus getLockStatus();

    void setLockStatus(LockStatus lockStatus);
}

// Stand-in for the wallet vendor SDK's DigitalizedCardState (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.dcm;

public enum DigitalizedCardState {
    UNKNOWN, ACTIVE, SUSPENDED, DELETED, NOT_DIGITIZED;
}

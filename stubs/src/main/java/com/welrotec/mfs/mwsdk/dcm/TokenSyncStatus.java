// Stand-in for the wallet vendor SDK's TokenSyncStatus (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.dcm;

public enum TokenSyncStatus {
    STARTED, IN_PROGRESS, COMPLETED, FAILED;
}

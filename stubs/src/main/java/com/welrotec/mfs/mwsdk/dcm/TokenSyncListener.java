// Stand-in for the wallet vendor SDK's TokenSyncListener (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.dcm;

public interface TokenSyncListener {
    void onProgressUpdate(String label, TokenSyncStatus status, DigitalizedCardState state);
}

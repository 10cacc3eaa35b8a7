// Stand-in for the wallet vendor SDK's DeviceCVMCancellationSignal (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.cdcvm;

/** Lets the wallet cancel a device verification that is under way. */
public interface DeviceCVMCancellationSignal {
    void cancel();
}

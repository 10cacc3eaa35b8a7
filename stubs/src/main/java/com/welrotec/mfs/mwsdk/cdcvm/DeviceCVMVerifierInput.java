// Stand-in for the wallet vendor SDK's DeviceCVMVerifierInput (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.cdcvm;

/** What the device verification prompt shows, and the signal that cancels it. */
public final class DeviceCVMVerifierInput {
    private final String title;
    private final String description;
    private final DeviceCVMCancellationSignal cancellationSignal;

    public DeviceCVMVerifierInput(String title, String description, DeviceCVMCancellationSignal cancellationSignal) {
        this.title = title;
        this.description = description;
        this.cancellationSignal = cancellationSignal;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public DeviceCVMCancellationSignal getDeviceCVMCancellationSignal() {
        return cancellationSignal;
    }
}

// Stand-in for the FingerprintJS Android library's DeviceIdResult (com.github.fingerprintjs:fingerprint-android, served by no registry here).
package com.fingerprintjs.android.fingerprint;

/**
 * The device identifiers Fingerprinter found; deviceId is the one to use.
 */
public final class DeviceIdResult {

    private final String deviceId;
    private final String gsfId;
    private final String androidId;
    private final String mediaDrmId;

    public DeviceIdResult(String deviceId, String gsfId, String androidId, String mediaDrmId) {
        this.deviceId = deviceId;
        this.gsfId = gsfId;
        this.androidId = androidId;
        this.mediaDrmId = mediaDrmId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getGsfId() {
        return gsfId;
    }

    public String getAndroidId() {
        return androidId;
    }

    public String getMediaDrmId() {
        return mediaDrmId;
    }
}

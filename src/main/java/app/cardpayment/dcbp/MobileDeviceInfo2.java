/*
 * Immutable JSON payload describing the mobile device: the constructor copies the host properties
 * from a DeviceInfo2 and adds the mobile id and tkey, and flexjson writes each field under the key
 * given in its @JSON annotation.
 */
package app.cardpayment.dcbp;

import flexjson.JSON;

public final class MobileDeviceInfo2 extends DeviceInfoBase {

    @JSON(name = "mobileId")
    public final String mobileId;

    @JSON(name = "osName")
    public final String osName;

    @JSON(name = "osVersion")
    public final String osVersion;

    @JSON(name = "osFirmwarebuild")
    public final String osFirmwareBuild;

    @JSON(name = "manufacturer")
    public final String manufacturer;

    @JSON(name = "model")
    public final String model;

    @JSON(name = "product")
    public final String product;

    @JSON(name = "osUniqueIdentifier")
    public final String osUniqueIdentifier;

    @JSON(name = "imei")
    public final String imei;

    @JSON(name = "macAddress")
    public final String macAddress;

    @JSON(name = "nfcSupport")
    public final String nfcSupport;

    @JSON(name = "screenSize")
    public final String screenSize;

    @JSON(name = "mobilePin")
    public final String mobilePin;

    @JSON(name = "tkey")
    public final String tkey;

    /**
     * hostDeviceInfo2 must not be null, as its fields are read directly; s is passed unchanged to
     * DeviceInfoBase.
     */
    public MobileDeviceInfo2(String s, String mobileId, DeviceInfo2 hostDeviceInfo2, String tkey) {
        super(s);
        this.mobileId = mobileId;
        // Later reassignment of hostDeviceInfo2's fields does not reach this object, since the
        // string references are copied into final fields here.
        this.osName = hostDeviceInfo2.osName;
        this.osVersion = hostDeviceInfo2.osVersion;
        this.osFirmwareBuild = hostDeviceInfo2.osFirmwareBuild;
        this.manufacturer = hostDeviceInfo2.manufacturer;
        this.model = hostDeviceInfo2.model;
        this.product = hostDeviceInfo2.product;
        this.osUniqueIdentifier = hostDeviceInfo2.osUniqueIdentifier;
        this.imei = hostDeviceInfo2.imei;
        this.macAddress = hostDeviceInfo2.macAddress;
        this.nfcSupport = hostDeviceInfo2.nfcSupport;
        this.screenSize = hostDeviceInfo2.screenSize;
        // The PIN is never set by this constructor, so every instance built here carries null.
        this.mobilePin = null;
        this.tkey = tkey;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}

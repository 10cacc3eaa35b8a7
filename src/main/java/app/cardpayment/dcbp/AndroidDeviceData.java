/*
 * Device description that flexjson writes under the annotated names. The OS name is fixed, and
 * version, maker and model come from Build. The NFC and host card emulation flags are read from
 * the package manager.
 */
package app.cardpayment.dcbp;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.valbelix.cbp.dao.MobileDeviceInfo;

import flexjson.JSON;

/**
 * The phone's details as the wallet reports them in a mobile check.
 */
public class AndroidDeviceData extends MobileDeviceInfo {

    @JSON(name = "osName")
    public final String osName = "ANDROID";

    @JSON(name = "osVersion")
    public final String osVersion = Build.VERSION.RELEASE;

    @JSON(name = "manufacturer")
    public final String manufacturer = Build.MANUFACTURER;

    @JSON(name = "model")
    public final String model = Build.MODEL;

    @JSON(name = "nfcCapable")
    public final boolean nfcCapable;

    @JSON(name = "hceCapable")
    public final boolean hceCapable;

    /**
     * Both capability flags are read once here, so an instance keeps the values that held when it
     * was built.
     */
    public AndroidDeviceData(Context context) {
        PackageManager packageManager = context.getPackageManager();
        this.nfcCapable = packageManager.hasSystemFeature(PackageManager.FEATURE_NFC);
        this.hceCapable = packageManager.hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION);
    }
}

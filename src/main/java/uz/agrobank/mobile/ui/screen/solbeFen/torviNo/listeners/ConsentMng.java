/*
 * isConsentGiven returns true whatever the device state. The constructor looks up the PowerManager
 * system service, which isDeviceInteractive asks whether the device is interactive.
 */
package uz.agrobank.mobile.ui.screen.solbeFen.torviNo.listeners;

import android.content.Context;
import android.os.PowerManager;

import androidx.annotation.Keep;

@Keep
public class ConsentMng {
    private final PowerManager powerManager;
    private final boolean screenOffAllowed = true;

    public ConsentMng(Context context) {
        this.powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    }

    public boolean isConsentGiven() {
        return true;
    }

    private boolean isDeviceInteractive() {
        return powerManager.isInteractive();
    }
}

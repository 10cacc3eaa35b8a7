/*
 * Keeps the time of the last successful passcode check in the private SharedPreferences file
 * "SharedCvmPlugin" under one long key, with -1 meaning no stored time. setLastAuthTime writes it
 * asynchronously with apply. A WALLET_ACTION_REQUIRED outcome resets it to -1, and other outcomes
 * leave it.
 */
package uz.agrobank.mobile.ui.screen.solbeFen.torviNo.listeners;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Keep;

import com.quatalin.hce.dao.CompletedTransactionOutcome;

@Keep
public class CdCvmValidator {

    protected static final String PREFERENCES_FILE = "SharedCvmPlugin";
    private static final String LAST_AUTH_TIME = "LastAuthTime";

    protected final SharedPreferences preferences;

    public CdCvmValidator(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE);
    }

    public void onTransactionCompleted(CompletedTransactionOutcome outcome) {
        switch (outcome) {
            case WALLET_ACTION_REQUIRED:
                resetAuthStatus();
                break;
        }
    }

    private long getLastAuthTime() {
        return preferences.getLong(LAST_AUTH_TIME, -1);
    }

    /**
     *
     * @return  -1 if no authentication time is stored,
     *          otherwise the stored time of the last successful authentication
     */
    public long getTimeOfLastSuccessfulCdCvm() {
        // Any negative stored value is reported as -1, e.g. -5 reads as -1, while 0 or more is
        // returned as stored.
        if (getLastAuthTime() < 0) {
            return -1;
        }
        return getLastAuthTime();
    }

    public void setLastAuthTime(long authTime) {
        preferences.edit().putLong(LAST_AUTH_TIME, authTime).apply();
    }

    public void resetAuthStatus() {
        setLastAuthTime(-1);
    }

}

// Stand-in for the HCE wallet SDK CVM issuer options (vendor code not served by any registry).
package com.valbelix.cbp.dao.card;

public class CvmIssuerOptions {
    private boolean ackAlwaysRequiredIfCurrencyNotProvided;
    private boolean ackAlwaysRequiredIfCurrencyProvided;
    private boolean ackAutomaticallyResetByApplication;
    private boolean ackPreEntryAllowed;
    private boolean pinAlwaysRequiredIfCurrencyNotProvided;
    private boolean pinAlwaysRequiredIfCurrencyProvided;
    private boolean pinAutomaticallyResetByApplication;
    private boolean pinPreEntryAllowed;

    public boolean isAckAlwaysRequiredIfCurrencyNotProvided() {
        return ackAlwaysRequiredIfCurrencyNotProvided;
    }

    public void setAckAlwaysRequiredIfCurrencyNotProvided(boolean value) {
        this.ackAlwaysRequiredIfCurrencyNotProvided = value;
    }

    public boolean isAckAlwaysRequiredIfCurrencyProvided() {
        return ackAlwaysRequiredIfCurrencyProvided;
    }

    public void setAckAlwaysRequiredIfCurrencyProvided(boolean value) {
        this.ackAlwaysRequiredIfCurrencyProvided = value;
    }

    public boolean isAckAutomaticallyResetByApplication() {
        return ackAutomaticallyResetByApplication;
    }

    public void setAckAutomaticallyResetByApplication(boolean value) {
        this.ackAutomaticallyResetByApplication = value;
    }

    public boolean isAckPreEntryAllowed() {
        return ackPreEntryAllowed;
    }

    public void setAckPreEntryAllowed(boolean value) {
        this.ackPreEntryAllowed = value;
    }

    public boolean isPinAlwaysRequiredIfCurrencyNotProvided() {
        return pinAlwaysRequiredIfCurrencyNotProvided;
    }

    public void setPinAlwaysRequiredIfCurrencyNotProvided(boolean value) {
        this.pinAlwaysRequiredIfCurrencyNotProvided = value;
    }

    public boolean isPinAlwaysRequiredIfCurrencyProvided() {
        return pinAlwaysRequiredIfCurrencyProvided;
    }

    public void setPinAlwaysRequiredIfCurrencyProvided(boolean value) {
        this.pinAlwaysRequiredIfCurrencyProvided = value;
    }

    public boolean isPinAutomaticallyResetByApplication() {
        return pinAutomaticallyResetByApplication;
    }

    public void setPinAutomaticallyResetByApplication(boolean value) {
        this.pinAutomaticallyResetByApplication = value;
    }

    public boolean isPinPreEntryAllowed() {
        return pinPreEntryAllowed;
    }

    public void setPinPreEntryAllowed(boolean value) {
        this.pinPreEntryAllowed = value;
    }
}

// Stand-in for the wallet vendor SDK's InstrumentData (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.mobilegateway.enrollment;

/** The funding card the wallet asks to digitize: its number, expiry (MMYY) and the cardholder's name. */
public class InstrumentData {
    private final String pan;
    private final String expiryDate;
    private final String cardholderName;

    public InstrumentData(String pan, String expiryDate, String cardholderName) {
        this.pan = pan;
        this.expiryDate = expiryDate;
        this.cardholderName = cardholderName;
    }

    public String getPan() {
        return pan;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getCardholderName() {
        return cardholderName;
    }
}

// Stand-in for the wallet vendor SDK's DigitalizedCardDetails (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.dcm;

/** What the wallet shows about a digitized card. */
public final class DigitalizedCardDetails {
    private final String lastFourDigits;
    private final String panExpiry;
    private final String tokenLastFourDigits;
    private final String tokenExpiry;
    private final String cardholderName;

    public DigitalizedCardDetails(String lastFourDigits, String panExpiry, String tokenLastFourDigits,
                                  String tokenExpiry, String cardholderName) {
        this.lastFourDigits = lastFourDigits;
        this.panExpiry = panExpiry;
        this.tokenLastFourDigits = tokenLastFourDigits;
        this.tokenExpiry = tokenExpiry;
        this.cardholderName = cardholderName;
    }

    public String getLastFourDigits() {
        return lastFourDigits;
    }

    public String getPanExpiry() {
        return panExpiry;
    }

    public String getTokenLastFourDigits() {
        return tokenLastFourDigits;
    }

    public String getTokenExpiry() {
        return tokenExpiry;
    }

    public String getCardholderName() {
        return cardholderName;
    }
}

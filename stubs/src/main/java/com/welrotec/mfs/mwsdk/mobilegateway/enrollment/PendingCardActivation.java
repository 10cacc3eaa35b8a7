// Stand-in for the wallet vendor SDK's PendingCardActivation (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.mobilegateway.enrollment;

/** A digitized card that waits for its activation code. */
public final class PendingCardActivation {
    private final String digitalCardId;
    private final String tokenizedCardId;

    public PendingCardActivation(String digitalCardId, String tokenizedCardId) {
        this.digitalCardId = digitalCardId;
        this.tokenizedCardId = tokenizedCardId;
    }

    public String getDigitalCardId() {
        return digitalCardId;
    }

    public String getTokenizedCardId() {
        return tokenizedCardId;
    }

    @Override
    public String toString() {
        return "PendingCardActivation{" + digitalCardId + "}";
    }
}

// Stand-in for the wallet vendor SDK's terms and conditions of an eligibility answer (the SDK is not
// served by any registry).
package com.welrotec.mfs.mwsdk.mobilegateway.enrollment;

/**
 * The terms and conditions the provider answered a card's eligibility check with: their text and the
 * eligibility receipt. Accepting them gives back the receipt, which the card's digitization goes on with.
 */
public final class EligibilityTerms implements TermsAndConditions {
    private final String text;
    private final String eligibilityReceipt;

    public EligibilityTerms(String text, String eligibilityReceipt) {
        this.text = text;
        this.eligibilityReceipt = eligibilityReceipt;
    }

    @Override
    public Object accept() {
        return eligibilityReceipt;
    }

    @Override
    public String getText() {
        return text;
    }
}

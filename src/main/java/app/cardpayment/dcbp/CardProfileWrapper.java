/*
 * Thin facade over a DigitizedCardProfile, where each accessor forwards to the profile or reads a
 * field of its business logic module. Every accessor except wipeProfile dereferences profile
 * without a null check, so they throw NullPointerException on a wrapper built with null.
 */
package app.cardpayment.dcbp;

import com.valbelix.cbp.dao.card.DigitizedCardProfile;

public class CardProfileWrapper {

    private DigitizedCardProfile profile;

    public CardProfileWrapper(DigitizedCardProfile profile) {
        this.profile = profile;
    }

    public String getCardMetadata() {
        return this.profile.getCardMetadata();
    }

    public void setCardMetadata(String s) {
        profile.setCardMetadata(s);
    }

    public String getCardholderValidators() {
        // Reads through two nested fields, so a null business logic module or a null validators
        // holder throws here.
        return profile.getBusinessLogicModule().mCardholderValidators.cardholderValidators;
    }

    public int getCvmResetTimeout() {
        return profile.getBusinessLogicModule().mCvmResetTimeout;
    }

    /**
     * @return dual tap reset timeout
     */
    public int getDualTapResetTimeout() {
        return profile.getBusinessLogicModule().mDualTapResetTimeout;
    }

    /**
     * @return maximum allowed number of PIN tries
     */
    public int getMaximumPinTries() {
        return profile.getMaximumPinTry();
    }

    /**
     * @return if card supports contactless transactions
     */
    public boolean isContactlessSupported() {
        return profile.getContactlessSupported();
    }

    /**
     * @return if card is a visa card
     */
    public boolean isVisaCard() {
        return profile.isVisa();
    }

    /**
     * Wiping keeps the reference, so later getters still reach the wiped profile object.
     */
    public void wipeProfile() {
        if (null != profile) profile.wipe();
    }
}

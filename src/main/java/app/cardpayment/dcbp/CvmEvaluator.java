/*
 * Conditions evaluator for contactless transactions. Range and credential checks go to the access
 * policy for the contactless channel. Context and transit checks go to EmvUtils with the command's
 * amount, currency and request data. The allow decision reads a bit of the first flag byte chosen
 * by whether the terminal country matches the stored code.
 */
package app.cardpayment.dcbp;

import java.util.Arrays;

class CvmEvaluator extends ConditionsEvaluator {
    private final PurchaseCommand transactionData;
    private final byte[] primaryData;
    private final byte[] secondaryData;
    private final boolean allowsNoCvm;
    private final byte[] flags;
    private final byte[] countryCode;
    private final AccessPolicy limits;

    public CvmEvaluator(PurchaseCommand transactionData, Request request, byte[] flags, byte[] paramConfig, AccessPolicy limitValidator) {
        this.transactionData = transactionData;
        // Request data is converted to bytes once here; absent primary or secondary data stays
        // null and is passed that way to EmvUtils.isCounterValid.
        this.primaryData = request.getPrimaryData() != null ? request.getPrimaryData().getBytes() : null;
        this.allowsNoCvm = request.isNoCvmAllowed();
        this.secondaryData = request.getSecondaryData() != null ? request.getSecondaryData().getBytes() : null;
        this.flags = flags;
        this.countryCode = paramConfig;
        this.limits = limitValidator;
    }

    /**
     * True when bit 0x02 of the first flag byte is clear; flags must hold at least one element.
     */
    private boolean buildResult() {
        return (flags[0] & 2) != 2;
    }

    private boolean flagTransactionNotAllowed() {
        return (flags[0] & 4) != 4;
    }

    /**
     * Arrays.equals counts two null arrays as equal and a null against a non-null array as
     * unequal.
     */
    private boolean flagCvmNotAccessible() {
        // Check if the transaction data's terminal country code matches the country code stored in this instance
        return Arrays.equals(countryCode, transactionData.terminalCountryCode);
    }


    @Override
    public final void onViolation(DeclineReason violation) {
        violation.ordinal();
    }

    @Override
    public final boolean requiresCvm(TransactionData data) {
        // Needs both a HIGH_VALUE range and terminal-delegated CD-CVM; either one alone gives
        // false.
        return data.transactionRange == TransactionValueLevel.HIGH_VALUE && data.hasTerminalDelegatedCdCvm;
    }

    @Override
    public final boolean isRangeExceeded(TransactionValueLevel transactionValueLevel) {
        return limits.checkRange(transactionValueLevel, AccessPolicy.Channel.CONTACTLESS);
    }

    @Override
    public final boolean hasCredentials() {
        return limits.checkChannel(AccessPolicy.Channel.CONTACTLESS);
    }

    @Override
    public boolean isContextMatching() {
        return EmvUtils.isCounterValid(this.transactionData.authorizedAmount, this.transactionData.transactionCurrencyCode, this.primaryData, this.secondaryData, this.allowsNoCvm);
    }

    @Override
    public boolean isTransit() {
        return EmvUtils.isTransitAid(this.transactionData.transactionType, this.transactionData.merchantCategoryCode, this.transactionData.authorizedAmount);
    }

    @Override
    public final void onOutcomeChanged() {
        getResult().ordinal();
    }

    @Override
    public final boolean areConditionsAllowed() {
        // A country match selects bit 0x02, otherwise bit 0x04. For example, with flags[0] = 0x02
        // a matching country gives false and a foreign one gives true.
        return flagCvmNotAccessible() ? buildResult() : flagTransactionNotAllowed();
    }
}

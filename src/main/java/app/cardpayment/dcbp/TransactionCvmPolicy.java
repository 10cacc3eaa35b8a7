/*
 * Supplies the ConditionsEvaluator checks for one contactless transaction. Range and credential
 * checks go to the ContextChecker on the CONTACTLESS channel. Context and transit checks go to
 * EmvUtils, using the command's amount, currency, transaction type and merchant code along with
 * the request's keys and CD-CVM delegation flag. Conditions are allowed only when the CvmHandler
 * does not reject the stored credentials. Of all violations, only MISSING_CD_CVM reaches the
 * handler.
 */
package app.cardpayment.dcbp;

class TransactionCvmPolicy extends ConditionsEvaluator {

    private final ContextChecker contextChecker;
    private final CvmHandler cvmHandler;
    private final byte[] theCredentials;
    private final boolean cdCvmDelegated;
    private final GenerateAcCommand transactionData;
    private final byte[] primaryKey;
    private final byte[] secondaryKey;

    public TransactionCvmPolicy(GenerateAcCommand transactionData,
                                Request aRequest,
                                CvmHandler cvmHandler,
                                byte[] credentials,
                                ContextChecker contextChecker) {

        this.transactionData = transactionData;
        // Each key is kept as its raw value, or as null when the request has none; isCounterValid
        // receives these possibly null arrays.
        this.primaryKey = aRequest.getPrimaryKey() != null ? aRequest.getPrimaryKey().getValue() : null;
        this.cdCvmDelegated = aRequest.isCdCvmDelegated();
        this.secondaryKey = aRequest.getSecondaryKey() != null ? aRequest.getSecondaryKey().getValue() : null;
        this.theCredentials = credentials;
        this.cvmHandler = cvmHandler;
        this.contextChecker = contextChecker;
    }

    @Override
    public final void onViolation(DeclineReason reason) {

        // Every reason other than MISSING_CD_CVM is ignored. A null reason throws
        // NullPointerException at the switch.
        switch (reason) {

            case MISSING_CD_CVM:
                cvmHandler.onMissingCdCvm();
                break;
            default:
                break;
        }
    }

    @Override
    public final boolean requiresCvm(TransactionData metadata) {
        // True only for HIGH_VALUE with terminal-delegated CD-CVM; HIGH_VALUE without delegation,
        // LOW_VALUE and UNKNOWN all give false.
        return metadata.transactionRange == TransactionValueLevel.HIGH_VALUE && metadata.hasTerminalDelegatedCdCvm;
    }

    @Override
    public final boolean isRangeExceeded(TransactionValueLevel transactionRange) {
        return contextChecker.isRangeExceeded(transactionRange, ContextChecker.Channel.CONTACTLESS);
    }

    @Override
    public final boolean hasCredentials() {
        return contextChecker.hasCredentials(ContextChecker.Channel.CONTACTLESS);
    }

    @Override
    public boolean isContextMatching() {
        return EmvUtils.isCounterValid(
                transactionData.authorizedAmount,
                transactionData.transactionCurrencyCode,
                primaryKey,
                secondaryKey,
                cdCvmDelegated
        );
    }

    @Override
    public boolean isTransit() {
        // Only the first byte of the transaction type is passed on.
        return EmvUtils.isTransitAid(
                transactionData.transactionType[0],
                transactionData.merchantCategoryCode,
                transactionData.authorizedAmount
        );
    }

    @Override
    public final void onOutcomeChanged() {
        // no outcome needs extra handling here
        getResult().ordinal();
    }

    @Override
    public final boolean areConditionsAllowed() {
        // Conditions are allowed exactly when the handler does not reject the credentials.
        return !cvmHandler.isRejected(theCredentials);
    }
}

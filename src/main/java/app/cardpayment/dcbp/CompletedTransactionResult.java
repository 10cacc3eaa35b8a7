/*
 * Summarizes a finished transaction as a card, a linked card, a source card and a
 * CompletedTransactionOutcome. The outcome-only constructor leaves all three cards null. The other
 * constructor copies card and linked card from a TransactionOutput, records the given virtual card
 * as the source, and maps the output's result to an outcome.
 */
package app.cardpayment.dcbp;

import com.quatalin.hce.dao.CompletedTransactionOutcome;

public class CompletedTransactionResult {

    private final ByteBlock card;
    private final ByteBlock linkedCard;
    private final CompletedTransactionOutcome outcome;
    private final ByteBlock sourceCard;

    public CompletedTransactionResult(CompletedTransactionOutcome outcome) {
        this.card = null;
        this.linkedCard = null;
        this.sourceCard = null;
        this.outcome = outcome;
    }

    public CompletedTransactionResult(TransactionOutput transactionOutput, ByteBlock virtualCard) {

        this.card = transactionOutput.getCard();
        this.linkedCard = transactionOutput.getLinkedCard();
        this.outcome = toOutcome(transactionOutput);
        this.sourceCard = virtualCard;
    }

    public ByteBlock getCard() {
        return card;
    }

    public ByteBlock getLinkedCard() {
        return linkedCard;
    }

    public CompletedTransactionOutcome getOutcome() {
        return outcome;
    }

    /**
     * Returns an empty string when no source card was set, as with the outcome-only constructor.
     */
    public String getSourceCardId() {
        return sourceCard == null ? "" : sourceCard.asString();
    }

    /**
     * Maps results to outcomes. Null gives DECLINE_BY_CARD, and both online results give
     * AUTHORIZE_ONLINE. Context conflict, decline and unknown-context abort give DECLINE_BY_CARD.
     * A persistent-context abort gives WALLET_ACTION_REQUIRED, and any other value gives
     * DECLINE_BY_TERMINAL.
     */
    private CompletedTransactionOutcome toOutcome(TransactionOutput transactionOutput) {

        // Checked first because switching on a null enum value throws NullPointerException.
        if (transactionOutput.getResult() == null) {
            return CompletedTransactionOutcome.DECLINE_BY_CARD;
        }

        switch (transactionOutput.getResult()) {
            case AUTHENTICATE_ONLINE:
            case AUTHORIZE_ONLINE:
                return CompletedTransactionOutcome.AUTHORIZE_ONLINE;
            case ERROR_CONTEXT_CONFLICT:
            case DECLINE:
            case ABORT_UNKNOWN_CONTEXT:
                return CompletedTransactionOutcome.DECLINE_BY_CARD;
            case ABORT_PERSISTENT_CONTEXT:
                return CompletedTransactionOutcome.WALLET_ACTION_REQUIRED;
            default:
                return CompletedTransactionOutcome.DECLINE_BY_TERMINAL;
        }
    }
}

package app.cardpayment.dcbp;

/**
 * What a finished GENERATE AC leaves: the decision, the amount (card) and the currency (linked
 * card) that the terminal sent.
 */
public final class TransactionOutput {

    private final ContextDecision result;
    private final ByteArray card;
    private final ByteArray linkedCard;

    public TransactionOutput(ContextDecision result, ByteArray card, ByteArray linkedCard) {
        this.result = result;
        this.card = card;
        this.linkedCard = linkedCard;
    }

    public ContextDecision getResult() {
        return result;
    }

    public ByteArray getCard() {
        return card;
    }

    public ByteArray getLinkedCard() {
        return linkedCard;
    }
}

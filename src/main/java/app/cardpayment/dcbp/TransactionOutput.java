package app.cardpayment.dcbp;

/**
 * What a finished GENERATE AC leaves: the decision, the amount (card) and the currency (linked
 * card) that the terminal sent.
 */
public final class TransactionOutput {

    private final ContextDecision result;
    private final ByteBlock card;
    private final ByteBlock linkedCard;

    public TransactionOutput(ContextDecision result, ByteBlock card, ByteBlock linkedCard) {
        this.result = result;
        this.card = card;
        this.linkedCard = linkedCard;
    }

    public ContextDecision getResult() {
        return result;
    }

    public ByteBlock getCard() {
        return card;
    }

    public ByteBlock getLinkedCard() {
        return linkedCard;
    }
}

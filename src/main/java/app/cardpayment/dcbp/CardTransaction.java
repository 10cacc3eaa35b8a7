/*
 * Immutable record of one logged contactless transaction, built only through create and read back
 * through its getters. Every field is final and set once in the private constructor, so an
 * instance never changes after creation. isValid is the only check: it needs a non-empty card id
 * plus a counter and a date, while the unpredictable number, amount, currency and transaction id
 * may be null and still pass.
 */
package app.cardpayment.dcbp;

/**
 * A contactless transaction as the card store logs it (card_transaction_list).
 */
public final class CardTransaction {
    private final String cardId;
    private final ByteBlock unpredictableNumber;
    private final ByteBlock atc;
    private final ByteBlock date;
    private final ByteBlock amount;
    private final ByteBlock currency;
    private final byte transactionType;
    private final ByteBlock transactionId;
    private final boolean forceOnline;
    private final boolean retryAllowed;

    private CardTransaction(String cardId, ByteBlock unpredictableNumber, ByteBlock atc, ByteBlock date, ByteBlock amount,
                            ByteBlock currency, byte transactionType, ByteBlock transactionId, boolean forceOnline, boolean retryAllowed) {
        this.cardId = cardId;
        this.unpredictableNumber = unpredictableNumber;
        this.atc = atc;
        this.date = date;
        this.amount = amount;
        this.currency = currency;
        this.transactionType = transactionType;
        this.transactionId = transactionId;
        this.forceOnline = forceOnline;
        this.retryAllowed = retryAllowed;
    }

    /**
     * Passes the arguments straight to the constructor in the same order, with no copying or
     * checking, so an invalid transaction can be built and only isValid reports it.
     */
    public static CardTransaction create(String cardId, ByteBlock unpredictableNumber, ByteBlock atc, ByteBlock date, ByteBlock amount,
                                         ByteBlock currency, byte transactionType, ByteBlock transactionId, boolean forceOnline,
                                         boolean retryAllowed) {
        return new CardTransaction(cardId, unpredictableNumber, atc, date, amount, currency, transactionType, transactionId, forceOnline,
                retryAllowed);
    }

    /**
     * A transaction the log can hold names its card, its counter and its date.
     */
    public boolean isValid() {
        // An empty card id fails just like null; e.g. cardId "" with atc and date set returns
        // false.
        return cardId != null && !cardId.isEmpty() && atc != null && date != null;
    }

    public String getCardId() { return cardId; }
    public ByteBlock getUnpredictableNumber() { return unpredictableNumber; }
    public ByteBlock getAtc() { return atc; }
    public ByteBlock getDate() { return date; }
    public ByteBlock getAmount() { return amount; }
    public ByteBlock getCurrency() { return currency; }
    public byte getTransactionType() { return transactionType; }
    public ByteBlock getTransactionId() { return transactionId; }
    public boolean isForceOnline() { return forceOnline; }
    public boolean isRetryAllowed() { return retryAllowed; }
}

// Stand-in for the HCE wallet SDK completed transaction record (vendor code not served by any registry).
package com.quatalin.hce.dao;

public final class Transaction {
    private final String cardId;
    private final String reference;
    private final long amount;
    private final String currencyCode;

    public Transaction(String cardId, String reference, long amount, String currencyCode) {
        this.cardId = cardId;
        this.reference = reference;
        this.amount = amount;
        this.currencyCode = currencyCode;
    }

    public String getCardId() {
        return cardId;
    }

    public String getReference() {
        return reference;
    }

    /**
     * Amount in minor units, -1 when the terminal sent none.
     */
    public long getAmount() {
        return amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}

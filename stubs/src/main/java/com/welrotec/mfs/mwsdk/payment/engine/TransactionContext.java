// Stand-in for the wallet vendor SDK's TransactionContext (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.payment.engine;

/** What a finished payment transaction leaves: card, amount, currency and the counter it used. */
public final class TransactionContext {
    private final String tokenizedCardId;
    private final long amount;
    private final String currencyCode;
    private final int atc;

    public TransactionContext(String tokenizedCardId, long amount, String currencyCode, int atc) {
        this.tokenizedCardId = tokenizedCardId;
        this.amount = amount;
        this.currencyCode = currencyCode;
        this.atc = atc;
    }

    public String getTokenizedCardId() {
        return tokenizedCardId;
    }

    public long getAmount() {
        return amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public int getAtc() {
        return atc;
    }
}

// Stand-in for the HCE wallet SDK completed transaction record (vendor code not served by any registry).
package com.quatalin.hce.dao;

public final class Transaction {
    private final String id;
    private final String reference;
    private final long amount;
    private final String currencyCode;

    public Transaction(String id, String reference, long amount, String currencyCode) {
        this.id = id;
        this.reference = reference;
        this.amount = amount;
        this.currencyCode = currencyCode;
    }

    public String getId() {
        return id;
    }

    /**
     * Amount in minor units, -1 when the terminal sent none.
     */
    public long getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currencyCode;
    }
}

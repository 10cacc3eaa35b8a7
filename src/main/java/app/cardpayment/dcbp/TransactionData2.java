/*
 * Mutable holder for one transaction's values, set through setters and read through getters with
 * no validation; TransactionDataBuilder fills it. The format byte and the status have no rule
 * attached here. getExpiryDate never returns null: it lazily stores an all-zero ExpiryDate, which
 * ExpiryDate.isValid accepts as valid.
 */
package app.cardpayment.dcbp;

public class TransactionData2 {


    /**
     * A char used as an unsigned 16-bit code; the builder narrows an int with a cast, so 978 stays
     * 978 while 70000 wraps to 4464.
     */
    private char currency;
    private long amount;
    private long transactionTime;

    private ExpiryDate expiryDate;

    /**
     * Zero means unset; TransactionDataBuilder.build replaces zero with a random int.
     */
    private long unpredictableNumber;
    private AuthDataType dataType;

    private byte format;
    private char status;

    public TransactionData2() {
    }

    public char getStatus() {
        return status;
    }

    public void setFormat(byte format) {
        this.format = format;
    }

    public void setStatus(char status) {
        this.status = status;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setDataType(AuthDataType dataType) {
        this.dataType = dataType;
    }

    public void setExpiryDate(ExpiryDate expiryDate) {
        this.expiryDate = expiryDate;
    }

    public AuthDataType getDataType() {
        return this.dataType;
    }

    public void setCurrency(char currencyCode) {
        this.currency = currencyCode;
    }

    public void setTransactionTime(long transactionTime) {
        this.transactionTime = transactionTime;
    }

    public char getCurrency() {
        return this.currency;
    }

    public void setUnpredictableNumber(long number) {
        this.unpredictableNumber = number;
    }

    public long getAmount() {
        return this.amount;
    }

    public long getTransactionTime() {
        return this.transactionTime;
    }

    public ExpiryDate getExpiryDate() {
        if (expiryDate == null) {
            // The placeholder is stored on the object, so later calls return the same instance.
            expiryDate = new ExpiryDate(0, 0, 0);
        }
        return expiryDate;
    }

    public byte getFormat() {
        return this.format;
    }

    public long getUnpredictableNumber() {
        return unpredictableNumber;
    }
}

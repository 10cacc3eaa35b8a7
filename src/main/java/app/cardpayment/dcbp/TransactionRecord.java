/*
 * Holds one transaction's details, each field set once in the constructor: identifiers, a counter,
 * an expiry date, two ByteBlock records, options, a timestamp, a limit, a balance, a sequence
 * number, the auth data type and a label. serialize turns the record into JSON through JsonCodec.
 * The primary record's getter, like ExpiryDate.isValid, carries flexjson's @JSON(include = false).
 * wipe passes both ByteBlock records to ByteUtils.wipe and leaves every other field as it was.
 */
package app.cardpayment.dcbp;

import flexjson.JSON;

public class TransactionRecord {

    private final String applicationId;
    private final int counter;
    private final ExpiryDate expiryDate;
    private final ByteBlock primaryRecord;
    private final ByteBlock secondaryRecord;
    private final int options;
    private final long timestamp;
    private final int limit;
    private final int balance;
    private final long sequenceNumber;
    private final AuthDataType dataType;
    private final String label;

    /**
     * Arguments are stored as given, with no null checks. The ByteBlock references are assigned,
     * not copied, so the caller's objects and this record's fields are the same objects, and wipe
     * acts on them as well.
     */
    public TransactionRecord(String applicationId,
                             int counter,
                             ExpiryDate expiryDate,
                             ByteBlock primaryRecord,
                             ByteBlock secondaryRecord,
                             int options,
                             long timestamp,
                             int limit,
                             int balance,
                             long sequenceNumber,
                             AuthDataType dataType,
                             String label) {
        this.applicationId = applicationId;
        this.counter = counter;
        this.expiryDate = expiryDate;
        this.primaryRecord = primaryRecord;
        this.secondaryRecord = secondaryRecord;
        this.options = options;
        this.timestamp = timestamp;
        this.limit = limit;
        this.balance = balance;
        this.sequenceNumber = sequenceNumber;
        this.dataType = dataType;
        this.label = label;
    }

    public int getBalance() {
        return balance;
    }

    /**
     * Excluded from JSON so the primary record bytes are left out of serialize output.
     */
    @JSON(include = false)
    public ByteBlock getPrimaryRecord() {
        return primaryRecord;
    }

    public AuthDataType getDataType() {
        return dataType;
    }

    public int getLimit() {
        return limit;
    }

    public ExpiryDate getExpiryDate() {
        return expiryDate;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public int getCounter() {
        return counter;
    }

    public String getLabel() {
        return label;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public ByteBlock getSecondaryRecord() {
        return secondaryRecord;
    }

    public int getOptions() {
        return options;
    }

    public long getSequenceNumber() {
        return sequenceNumber;
    }

    public String serialize() {
        // A new codec is created on each call; nothing is cached between calls.
        JsonCodec<TransactionRecord> codec = new JsonCodec<>(TransactionRecord.class);
        return codec.serialize(this);
    }

    /**
     * After wipe, both getters still return the same ByteBlock objects, now passed through
     * ByteUtils.wipe; the record stays usable, and its other fields keep their values.
     */
    public void wipe() {

        ByteUtils.wipe(this.primaryRecord);
        ByteUtils.wipe(this.secondaryRecord);

    }
}

package app.cardpayment.dcbp;

import android.annotation.SuppressLint;

import java.security.SecureRandom;

/**
 * Fluent builder for TransactionData2. Each setter returns this so calls can be chained, and build
 * fills in defaults.
 */
public class TransactionDataBuilder {

    private final TransactionData2 data;
    private boolean dataTypeSet = false;

    public TransactionDataBuilder() {
        this.data = new TransactionData2();
    }

    /**
     * The byte is stored as the format field, and a second call overwrites the first.
     */
    public TransactionDataBuilder appendByte(byte dataByte) {
        this.data.setFormat(dataByte);
        return this;
    }

    public TransactionDataBuilder appendChar(char c) {
        // Only values 1 to 999 are stored. Zero, 1000 and above are silently ignored and leave the
        // previous status in place.
        if (c > 0 && c < 1000) {
            this.data.setStatus(c);
        }
        return this;
    }

    public TransactionDataBuilder setCurrencyInt(int currencyCode) {
        // The cast keeps only the low 16 bits, so 65536 becomes 0 and a negative code wraps.
        return this.setCurrency((char) currencyCode);
    }

    public TransactionDataBuilder setAmount(long amount) {
        // The value goes into the amount field.
        this.data.setAmount(amount);
        return this;
    }

    public TransactionDataBuilder setDataType(AuthDataType authDataType) {
        this.data.setDataType(authDataType);
        // Setting this flag stops build from overwriting the caller's choice with UCAF.
        dataTypeSet = true;
        return this;
    }

    public TransactionDataBuilder setExpiryDate(ExpiryDate expiryDate) {
        this.data.setExpiryDate(expiryDate);
        return this;
    }

    @SuppressLint("")
    public TransactionData2 build() {

        // Set a random unpredictable number, if not already set by the user.
        if (data.getUnpredictableNumber() == 0) {
            data.setUnpredictableNumber(new SecureRandom().nextInt());
        }

        // Default the authentication data type to UCAF, if not already set by the user.
        if (!dataTypeSet) {
            // The default goes through setDataType so the flag is updated as well.
            setDataType(AuthDataType.UCAF);
        }

        // The builder's own instance is returned, so later calls on the builder change an object
        // that has already been built.
        return this.data;
    }

    public TransactionDataBuilder setCurrency(char c) {
        this.data.setCurrency(c);
        return this;
    }

    public TransactionDataBuilder setTransactionTime(long dateTime) {
        // The value goes into the transaction time field, and zero or negative values are ignored.
        if (dateTime > 0) {
            this.data.setTransactionTime(dateTime);
        }
        return this;
    }


    public TransactionDataBuilder setUnpredictableNumber(long unpredictableNumber) {
        // Zero or negative values are ignored, so build will then pick a random number.
        if (unpredictableNumber > 0) {
            this.data.setUnpredictableNumber(unpredictableNumber);
        }
        return this;
    }

}

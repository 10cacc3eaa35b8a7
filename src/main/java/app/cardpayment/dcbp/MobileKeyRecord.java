package app.cardpayment.dcbp;

/**
 * One mobile_keys row held in memory while the store re-encrypts the table.
 */
final class MobileKeyRecord {
    final String digitizedCardId;
    final String mobileKeySetId;
    final String keyType;
    final byte[] keyValue;

    MobileKeyRecord(String digitizedCardId, String mobileKeySetId, String keyType, byte[] keyValue) {
        this.digitizedCardId = digitizedCardId;
        this.mobileKeySetId = mobileKeySetId;
        this.keyType = keyType;
        this.keyValue = keyValue;
    }
}

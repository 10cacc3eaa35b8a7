// Stand-in for a passport/eID APDU engine's parsed update-passport-data call; its data is the new data
// (vendor code not served by any registry): the engine gives it the command's data field.
package app.cardpayment.dcbp;

public final class UpdatePassportData {

    private final byte[] data;

    public UpdatePassportData(byte[] data) {
        this.data = data == null ? new byte[0] : data.clone();
    }

    public byte[] getData() {
        return data.clone();
    }
}

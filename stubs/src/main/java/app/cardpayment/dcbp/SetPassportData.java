// Stand-in for a passport/eID APDU engine's parsed set-passport-data call; its data is the data to set
// (vendor code not served by any registry): the engine gives it the command's data field.
package app.cardpayment.dcbp;

public final class SetPassportData {

    private final byte[] data;

    public SetPassportData(byte[] data) {
        this.data = data == null ? new byte[0] : data.clone();
    }

    public byte[] getData() {
        return data.clone();
    }
}

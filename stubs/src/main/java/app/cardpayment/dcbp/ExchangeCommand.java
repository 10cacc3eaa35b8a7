// Stand-in for a passport/eID APDU engine's parsed exchange command; its data is what the terminal hands over
// (vendor code not served by any registry): the engine gives it the command's data field.
package app.cardpayment.dcbp;

public final class ExchangeCommand {

    private final byte[] data;

    public ExchangeCommand(byte[] data) {
        this.data = data == null ? new byte[0] : data.clone();
    }

    public byte[] getData() {
        return data.clone();
    }
}

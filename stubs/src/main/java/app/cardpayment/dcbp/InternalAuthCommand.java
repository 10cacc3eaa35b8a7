// Stand-in for a passport/eID APDU engine's parsed INTERNAL AUTHENTICATE command; its data is the terminal's challenge
// (vendor code not served by any registry): the engine gives it the command's data field.
package app.cardpayment.dcbp;

public final class InternalAuthCommand {

    private final byte[] data;

    public InternalAuthCommand(byte[] data) {
        this.data = data == null ? new byte[0] : data.clone();
    }

    public byte[] getData() {
        return data.clone();
    }
}

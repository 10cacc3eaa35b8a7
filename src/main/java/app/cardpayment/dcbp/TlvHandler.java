/*
 * Receives parsed TLV entries: the tag, the value length, and the array with the offset at which
 * the value starts.
 */
package app.cardpayment.dcbp;

public abstract class TlvHandler {
    public abstract void onByteTag(byte tag, int length, byte[] data, int offset) throws TlvParseException;

    public abstract void onShortTag(short tag, int length, byte[] data, int offset) throws TlvParseException;

}

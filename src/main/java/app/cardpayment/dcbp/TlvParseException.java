package app.cardpayment.dcbp;

/**
 * Thrown when TLV data ends inside a tag, length or value.
 */
public class TlvParseException extends RuntimeException {

    public TlvParseException() {
        super("Malformed TLV data");
    }
}

package app.cardpayment.dcbp;

/**
 * A command the card refuses; carries the status word to answer with.
 */
public class ApduError extends RuntimeException {

    private final char statusWord;

    public ApduError(String message, char statusWord) {
        super(message);
        this.statusWord = statusWord;
    }

    public final char getStatusWord() {
        return statusWord;
    }

    public final byte[] toBytes() {
        return ByteBuilder.toBytes(statusWord);
    }
}

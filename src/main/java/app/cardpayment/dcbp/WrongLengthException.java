/*
 * APDU error for a wrong data length that carries the status taken from
 * ErrorMessages.wrongDataLength.
 */
package app.cardpayment.dcbp;

public class WrongLengthException extends ApduError {
    public WrongLengthException(String upstreamMessage) {
        super(upstreamMessage, ByteUtils.toCharacter(ErrorMessages.wrongDataLength()).charValue());
    }
}

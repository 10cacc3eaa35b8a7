/*
 * APDU error that carries the ErrorMessages.wrongParameterP1P2 value, converted to a char by
 * ByteUtils.
 */
package app.cardpayment.dcbp;

public class WrongParameterException extends ApduError {

    public WrongParameterException(String info) {
        super(info, ByteUtils.toChar(ErrorMessages.wrongParameterP1P2()));
    }
}

/*
 * Callback that holds a validator, key data and a card callback until the input block arrives,
 * then hands all four to PinValidator.completeDerivation.
 */
package app.cardpayment.dcbp;

final class SessionKeyCallback implements ResultHandler2 {
    private final PinValidator validator;
    private final ByteBlock sessionKey;
    private final CardIdCallback callback;

    private SessionKeyCallback(PinValidator validator, ByteBlock sessionKey, CardIdCallback callback) {
        this.validator = validator;
        this.sessionKey = sessionKey;
        this.callback = callback;
    }

    public static ResultHandler2 create(PinValidator pinValidator, ByteBlock byteBlock, CardIdCallback cardIdCallback) {
        return new SessionKeyCallback(pinValidator, byteBlock, cardIdCallback);
    }

    @Override
    public void handle(ByteBlock pin) {
        PinValidator.completeDerivation(validator, sessionKey, callback, pin);
    }
}

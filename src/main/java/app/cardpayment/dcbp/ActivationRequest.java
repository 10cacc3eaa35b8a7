package app.cardpayment.dcbp;

import flexjson.JSON;

/**
 * Request body with an activation code; the account parameter index is passed to the base class.
 */
public final class ActivationRequest extends DeviceInfoBase {

    @JSON(name = "activationCode")
    public final String activationCode;

    /**
     * The wallet's registration: the session id and the key (wrapped for the server) go with the
     * activation proof.
     */
    @JSON(name = "sessionId")
    public String sessionId;

    @JSON(name = "encryptedKey")
    public String encryptedKey;

    public ActivationRequest(String paymentAppInstanceId, String activationProof, String sessionId, String encryptedKey) {
        this(activationProof, paymentAppInstanceId);
        this.sessionId = sessionId;
        this.encryptedKey = encryptedKey;
    }

    public ActivationRequest(String activationCode, String accountParameterIndex) {
        super(accountParameterIndex);
        this.activationCode = activationCode;
    }

    @Override
    public String toString() {
        return super.toString();
    }

}

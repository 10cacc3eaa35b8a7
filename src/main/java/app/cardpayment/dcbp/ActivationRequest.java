package app.cardpayment.dcbp;

import flexjson.JSON;

/**
 * Request body with an activation code; the account parameter index is passed to the base class.
 */
public final class ActivationRequest extends DeviceInfoBase {

    @JSON(name = "activationCode")
    public final String activationCode;

    public ActivationRequest(String activationCode, String accountParameterIndex) {
        super(accountParameterIndex);
        this.activationCode = activationCode;
    }

    @Override
    public String toString() {
        return super.toString();
    }

}

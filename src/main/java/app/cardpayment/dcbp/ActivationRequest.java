package app.cardpayment.dcbp;

import json.JsonProperty;

/**
 * Request body with an activation code; the account parameter index is passed to the base class.
 */
public final class ActivationRequest extends DeviceInfoBase {

    @JsonProperty(name = "activationCode")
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

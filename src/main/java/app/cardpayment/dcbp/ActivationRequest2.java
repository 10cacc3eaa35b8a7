package app.cardpayment.dcbp;

import json.JsonField;

/**
 * JSON body holding the activation proof and the device information. Note that the constructor
 * takes these two arguments in the opposite order to the field declarations.
 */
public final class ActivationRequest2 {

    @JsonField(name = "deviceInformation")
    public final String deviceInformation;

    @JsonField(name = "activationProof")
    public final String activationProof;

    public ActivationRequest2(String activationProof, String deviceInformation) {
        this.deviceInformation = deviceInformation;
        this.activationProof = activationProof;
    }

    /**
     * This prints only Object's default identity text, so no field values appear in logs.
     */
    @Override
    public String toString() {
        StringBuilder localStringBuilder = new StringBuilder();
        localStringBuilder.append(super.toString());
        return localStringBuilder.toString();
    }
}

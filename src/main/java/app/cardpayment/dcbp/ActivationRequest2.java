/*
 * Immutable request body that carries an activation proof and a device-information string;
 * flexjson writes each field under the key given in its @JSON annotation.
 */
package app.cardpayment.dcbp;

import flexjson.JSON;

public final class ActivationRequest2 {

    @JSON(name = "deviceInformation")
    public final String deviceInformation;

    @JSON(name = "activationProof")
    public final String activationProof;

    /**
     * Parameters come in the order proof first, then device information, which is the reverse of
     * the field order.
     */
    public ActivationRequest2(String activationProof, String deviceInformation) {
        this.deviceInformation = deviceInformation;
        this.activationProof = activationProof;
    }

    @Override
    public String toString() {
        StringBuilder localStringBuilder = new StringBuilder();
        localStringBuilder.append(super.toString());
        return localStringBuilder.toString();
    }
}

// Stand-in for the wallet vendor SDK's ProvisioningServiceMessage (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.provisioning.model;

/** A message the token provider's server pushed to the wallet. */
public final class ProvisioningServiceMessage {
    private final String msgCode;
    private final String digitalCardId;
    private final String payload;

    public ProvisioningServiceMessage(String msgCode, String digitalCardId, String payload) {
        this.msgCode = msgCode;
        this.digitalCardId = digitalCardId;
        this.payload = payload;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public String getDigitalCardId() {
        return digitalCardId;
    }

    public String getPayload() {
        return payload;
    }
}

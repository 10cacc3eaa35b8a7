package app.cardpayment.dcbp;

import json.JsonField;

/**
 * JSON-mapped server configuration. Fields stay null when the corresponding key is absent from the
 * JSON.
 */
public final class ServerConfig {

    @JsonField(name = "cmsMPAId")
    public String cmsMPAId;

    @JsonField(name = "mConfKey")
    public String confidentialityKey;

    @JsonField(name = "issuerConfig")
    public ConfigEntry[] issuerConfig;

    @JsonField(name = "mMacKey")
    public String macKey;

    @JsonField(name = "notificationUrl")
    public String notificationURL;

    /**
     * This prints only Object's default identity text, so the key fields never appear in logs.
     */
    @Override
    public String toString() {
        StringBuilder localStringBuilder = new StringBuilder();
        localStringBuilder.append(super.toString());
        return localStringBuilder.toString();
    }

    public static class ConfigEntry
    {
        @JsonField(name = "name")
        public String name;

        @JsonField(name = "value")
        public String value;

        @Override
        public String toString() {
            StringBuilder localStringBuilder = new StringBuilder();
            localStringBuilder.append(super.toString());
            return localStringBuilder.toString();
        }
    }
}

/*
 * JSON-mapped server configuration with an id, a confidentiality key, a MAC key, a notification
 * URL and a list of issuer name-value entries. The fields are public and mutable so that flexjson
 * can fill them.
 */
package app.cardpayment.dcbp;

import flexjson.JSON;

public final class ServerConfig {

    @JSON(name = "cmsMPAId")
    public String cmsMPAId;

    /**
     * The JSON key mConfKey maps to a field of a different name.
     */
    @JSON(name = "mConfKey")
    public String confidentialityKey;

    @JSON(name = "issuerConfig")
    public ConfigEntry[] issuerConfig;

    /**
     * The JSON key mMacKey maps to macKey.
     */
    @JSON(name = "mMacKey")
    public String macKey;

    @JSON(name = "notificationUrl")
    public String notificationURL;

    @Override
    public String toString() {
        StringBuilder localStringBuilder = new StringBuilder();
        localStringBuilder.append(super.toString());
        return localStringBuilder.toString();
    }

    /**
     * One issuer setting, read from a JSON object that has name and value keys.
     */
    public static class ConfigEntry
    {
        @JSON(name = "name")
        public String name;

        @JSON(name = "value")
        public String value;

        @Override
        public String toString() {
            StringBuilder localStringBuilder = new StringBuilder();
            localStringBuilder.append(super.toString());
            return localStringBuilder.toString();
        }
    }
}

package app.cardpayment.dcbp;

import json.JsonProperty;

/**
 * JSON model of a token's status; the annotations set the wire field names.
 */
public final class TokenStatusDetails {
    @JsonProperty(name = "provisionTokenReference")
    public String provisionTokenReference;

    @JsonProperty(name = "tokenProvider")
    public String tokenProvider;

    @JsonProperty(name = "tokenStatus")
    public String tokenStatus;

    @JsonProperty(name = "tokenUniqueReference")
    public String tokenUniqueReference;

    /**
     * Uses Object.toString, so no field values are printed.
     */
    @Override
    public String toString() {
        return super.toString();
    }

}

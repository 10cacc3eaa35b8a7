package app.cardpayment.dcbp;

import json.JsonProperty;

/**
 * JSON model of token details; the annotations set the wire field names.
 */
public final class TokenDetails {

    @JsonProperty(name = "accountParameterIndex")
    public String accountParameterIndex;

    @JsonProperty(name = "provisionTokenReference")
    public String provisionTokenReference;

    @JsonProperty(name = "tokenProvider")
    public String tokenProvider;

    @JsonProperty(name = "tokenUniqueReference")
    public String tokenUniqueReference;

    /**
     * Uses Object.toString, so none of the fields appear in logs.
     */
    @Override
    public String toString() {
        return super.toString();
    }

}

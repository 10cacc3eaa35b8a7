/*
 * JSON-mapped token reference, provider and status fields. toString defers to Object, so it shows
 * no field values.
 */
package app.cardpayment.dcbp;

import flexjson.JSON;

public final class TokenStatusDetails {
    @JSON(name = "provisionTokenReference")
    public String provisionTokenReference;

    @JSON(name = "tokenProvider")
    public String tokenProvider;

    @JSON(name = "tokenStatus")
    public String tokenStatus;

    @JSON(name = "tokenUniqueReference")
    public String tokenUniqueReference;

    @Override
    public String toString() {
        return super.toString();
    }

}

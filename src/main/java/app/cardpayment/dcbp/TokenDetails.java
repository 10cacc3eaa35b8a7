/*
 * JSON-mapped token fields: account parameter index, provision and unique references, and
 * provider. toString defers to Object, so it prints no field values.
 */
package app.cardpayment.dcbp;

import flexjson.JSON;

public final class TokenDetails {

    @JSON(name = "accountParameterIndex")
    public String accountParameterIndex;

    @JSON(name = "provisionTokenReference")
    public String provisionTokenReference;

    @JSON(name = "tokenProvider")
    public String tokenProvider;

    @JSON(name = "tokenUniqueReference")
    public String tokenUniqueReference;

    @Override
    public String toString() {
        return super.toString();
    }

}

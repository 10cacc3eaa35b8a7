/*
 * Immutable JSON-mapped reply for a service request, pairing its request id with a response code
 * and a data string; the wire keys come from the @JSON names.
 */
package app.cardpayment.dcbp;

import flexjson.JSON;

public final class ServiceMessage {

    @JSON(name = "serviceRequestId")
    public final String serviceRequestId;

    @JSON(name = "serviceResponseCode")
    public final String serviceResponseCode;

    @JSON(name = "serviceData")
    public final String serviceData;

    public ServiceMessage(String serviceRequestId, String serviceResponseCode, String serviceData) {
        this.serviceRequestId = serviceRequestId;
        this.serviceResponseCode = serviceResponseCode;
        this.serviceData = serviceData;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}

package app.cardpayment.dcbp;

import q4.Key;

public final class ServiceMessage {

    @Key(name = "serviceRequestId")
    public final String serviceRequestId;

    @Key(name = "serviceResponseCode")
    public final String serviceResponseCode;

    @Key(name = "serviceData")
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

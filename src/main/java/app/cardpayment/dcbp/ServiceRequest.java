package app.cardpayment.dcbp;

/**
 * A request from the card network server; serviceData is its JSON payload.
 */
public final class ServiceRequest {

    public final String serviceRequestId;
    public final String serviceData;

    public ServiceRequest(String serviceRequestId, String serviceData) {
        this.serviceRequestId = serviceRequestId;
        this.serviceData = serviceData;
    }

    @Override
    public String toString() {
        return "ServiceRequest{" + serviceRequestId + ", " + (serviceData == null ? 0 : serviceData.length()) + " chars}";
    }
}

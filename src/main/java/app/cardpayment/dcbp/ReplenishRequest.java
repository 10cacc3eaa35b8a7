package app.cardpayment.dcbp;

/**
 * Body of a replenish call: which device asks for keys for which card binding.
 */
public final class ReplenishRequest {

    private final String deviceId;
    private final String bindingId;

    public ReplenishRequest(String deviceId, String bindingId) {
        this.deviceId = deviceId;
        this.bindingId = bindingId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getBindingId() {
        return bindingId;
    }
}

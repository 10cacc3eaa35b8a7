// Stand-in for the HCE wallet SDK card details (vendor code not served by any registry): what the
// wallet shows of a digitized card.
package com.quatalin.hce.dao;

public final class HCECardDetails {
    private final String pan;
    private final String tokenPan;
    private final String expiryDate;
    private final CardNetwork network;
    private final String networkId;

    public HCECardDetails(String pan, String tokenPan, String expiryDate, CardNetwork network, String networkId) {
        this.pan = pan;
        this.tokenPan = tokenPan;
        this.expiryDate = expiryDate;
        this.network = network;
        this.networkId = networkId;
    }

    public String getPan() {
        return pan;
    }

    public String getTokenPan() {
        return tokenPan;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public CardNetwork getNetwork() {
        return network;
    }

    public String getNetworkId() {
        return networkId;
    }
}

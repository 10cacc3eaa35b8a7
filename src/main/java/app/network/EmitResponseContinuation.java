package app.network;

import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.EligibilityData;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.InstrumentData;

/**
 * A card eligibility request to the gateway: the wallet it asks for, the funding card, and what the
 * wallet sends with it (the earlier server answer, the device's information, the client and optional data).
 */
public final class EmitResponseContinuation {
    public final String walletId;
    public final EligibilityData eligibilityData;
    public final InstrumentData instrumentData;
    public final String serverResponse;
    public final String deviceInfo;
    public final String clientData;
    public final String optionalData;

    public EmitResponseContinuation(String walletId, EligibilityData eligibilityData, InstrumentData instrumentData,
                                    String serverResponse, String deviceInfo, String clientData, String optionalData) {
        this.walletId = walletId;
        this.eligibilityData = eligibilityData;
        this.instrumentData = instrumentData;
        this.serverResponse = serverResponse;
        this.deviceInfo = deviceInfo;
        this.clientData = clientData;
        this.optionalData = optionalData;
    }
}

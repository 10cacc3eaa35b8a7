package app.cardpayment.dcbp;

/**
 * What the card store's environment row is initialised with: the wallet's id at the card network
 * (CMS MPA id), the device fingerprint and the remote management URL.
 */
public final class InitParams {
    public final ByteBlock cmsMpaId;
    public final ByteBlock mpaFingerPrint;
    private final String remoteUrl;

    public InitParams(ByteBlock cmsMpaId, ByteBlock mpaFingerPrint) {
        this(cmsMpaId, mpaFingerPrint, null);
    }

    public InitParams(ByteBlock cmsMpaId, ByteBlock mpaFingerPrint, String remoteUrl) {
        this.cmsMpaId = cmsMpaId;
        this.mpaFingerPrint = mpaFingerPrint;
        this.remoteUrl = remoteUrl;
    }

    public boolean isValid() {
        return cmsMpaId != null && !cmsMpaId.isEmpty() && mpaFingerPrint != null && !mpaFingerPrint.isEmpty();
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }
}

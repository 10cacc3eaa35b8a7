package app.cardpayment.dcbp;

public final class ServerMessage {
    /**
     * The JSON names are spelled out so the wire keys stay the same even if the Java fields are
     * renamed.
     */
    @q4.g(name = "cmsMPAId")
    public final String cmsMPAId;
    @q4.g(name = "proofRequest")
    public final String proofRequest;
    @q4.g(name = "rnsMsgId")
    public final String rnsMsgId;

    public ServerMessage(String cmsMPAId, String proofRequest, String rnsMsgId) {
        this.cmsMPAId = cmsMPAId;
        this.proofRequest = proofRequest;
        this.rnsMsgId = rnsMsgId;
    }

    @Override
    public String toString() {
        // Returns Object's default identity string, so the field values never show up in logs.
        return super.toString();
    }
}

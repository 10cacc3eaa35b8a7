/*
 * Immutable holder for three strings that flexjson maps to JSON keys of the same names; toString
 * keeps Object's default form, so it shows no field values.
 */
package app.cardpayment.dcbp;

public final class ServerMessage {
    @flexjson.JSON(name = "cmsMPAId")
    public final String cmsMPAId;
    @flexjson.JSON(name = "proofRequest")
    public final String proofRequest;
    @flexjson.JSON(name = "rnsMsgId")
    public final String rnsMsgId;

    public ServerMessage(String cmsMPAId, String proofRequest, String rnsMsgId) {
        this.cmsMPAId = cmsMPAId;
        this.proofRequest = proofRequest;
        this.rnsMsgId = rnsMsgId;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}

/*
 * Immutable JSON data holder for a protocol's status, version and RFU strings. The flexjson
 * annotations fix the JSON names "status", "version" and "RFU".
 */
package app.cardpayment.dcbp;

public final class ProtocolInfo {
	
	@flexjson.JSON(name = "status")
    public final String status;

	@flexjson.JSON(name = "version")
    public final String version;

	@flexjson.JSON(name = "RFU")
    public final String rfu;

    public ProtocolInfo(final String status, final String version, final String rfu) {
        this.status = status;
        this.version = version;
        this.rfu = rfu;
    }

    /**
     * Returns Object's default class-and-hash string, not the field values.
     */
    @Override
    public String toString() {
        return super.toString();
    }
}

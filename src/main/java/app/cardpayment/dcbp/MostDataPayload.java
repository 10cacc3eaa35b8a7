package app.cardpayment.dcbp;

/**
 * Serializable payload of a DC id and its MOST data.
 */
public class MostDataPayload {

	@json.JsonField(name = "DC_ID")
	public String dcId;

	@json.JsonField(name = "MOST_DATA")
	public MostData mostData;

	/**
	 * A new codec is built on every call.
	 */
	public String toJson() {
		return (new JsonCodec<MostDataPayload>(MostDataPayload.class)).serialize(this);
	}
}

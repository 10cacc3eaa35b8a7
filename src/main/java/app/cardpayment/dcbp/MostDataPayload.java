package app.cardpayment.dcbp;

import com.valbelix.cbp.dao.profile.MostData;

/**
 * Serializable payload of a DC id and its MOST data.
 */
public class MostDataPayload {

	@flexjson.JSON(name = "DC_ID")
	public String dcId;

	@flexjson.JSON(name = "MOST_DATA")
	public ExternalCardInfo mostData;

	/**
	 * A new codec is built on every call.
	 */
	public String toJson() {
		return (new JsonCodec<MostDataPayload>(MostDataPayload.class)).serialize(this);
	}
}

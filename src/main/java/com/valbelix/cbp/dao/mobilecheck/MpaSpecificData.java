package com.valbelix.cbp.dao.mobilecheck;

import java.io.Serializable;

import flexjson.JSON;

/**
 * Class to hold MPA specific data.
 *
 */
public class MpaSpecificData implements Serializable {
	/**
	 * Keep this value fixed so that stored serialized forms stay readable.
	 */
	private static final long serialVersionUID = -6757224252074022559L;
	/**
	 * Status of the application while profiling the card.
	 */
	private String status;
	/**
	 * Application version.
	 */
	private String version;
	/**
	 * Reserved for Future Use.
	 */
	@JSON(name = "RFU")
	private String rfu;

	public String getRfu() {
		return rfu;
	}

	public String getStatus() {
		return status;
	}

	public String getVersion() {
		return version;
	}

	public void setRfu( String rfu ) {
		this.rfu = rfu;
	}

	public void setStatus( String status ) {
		this.status = status;
	}

	public void setVersion( String version ) {
		this.version = version;
	}
}

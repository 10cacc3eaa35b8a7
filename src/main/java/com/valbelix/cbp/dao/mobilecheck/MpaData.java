/*
 * Top-level JSON-mapped container that groups device information, an array of per-card log entries
 * and application-specific status data. flexjson fills and reads the three fields through the keys
 * named in their annotations. The class is Serializable, so it can also travel through Java
 * serialization.
 */
package com.valbelix.cbp.dao.mobilecheck;

import com.valbelix.cbp.dao.MobileDeviceInfo;

import java.io.Serializable;

import flexjson.JSON;

/**
 * Class to hold data extracted from a DCBP container.
 *
 */
public class MpaData implements Serializable {
	private static final long serialVersionUID = 2244276923956395875L;
	@JSON(name = "mobileDeviceData")
	private MobileDeviceInfo mobileDeviceData;
	@JSON(name = "cardProfiles")
	private DigitizeCardProfileLogs[] cardProfiles;
	/**
	 * The key uses the mixed-case form MPA_SpecificData, which incoming JSON must match exactly.
	 */
	@JSON(name = "MPA_SpecificData")
	private MpaSpecificData mpaSpecificData;

	public DigitizeCardProfileLogs[] getCardProfiles() {
		return cardProfiles;
	}

	public MobileDeviceInfo getMobileDeviceData() {
		return mobileDeviceData;
	}

	public MpaSpecificData getMpaSpecificData() {
		return mpaSpecificData;
	}

	public void setCardProfiles( DigitizeCardProfileLogs[] cardProfiles ) {
		this.cardProfiles = cardProfiles;
	}

	public void setMobileDeviceData( MobileDeviceInfo mobileDeviceInfo ) {
		this.mobileDeviceData = mobileDeviceInfo;
	}

	public void setMpaSpecificData( MpaSpecificData mpaSpecificData ) {
		this.mpaSpecificData = mpaSpecificData;
	}
}

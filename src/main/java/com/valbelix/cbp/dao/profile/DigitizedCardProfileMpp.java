package com.valbelix.cbp.dao.profile;

import com.squareup.moshi.Json;

/**
 * Mirrors the "DC_CP_MPP" JSON section; DigitizedCardProfileDCBP needs both fields non-null to
 * build a profile.
 */
public class DigitizedCardProfileMpp {
	/**
	 * ContactlessPaymentData is relative to payment applications.
	 */
	@Json(name = "contactlessPaymentData")
	public ContactlessPaymentData contactlessPaymentData;

	/**
	 * CardRiskManagementData is relative to Terminal Risk Management
	 */
	@Json(name = "cardRiskManagementData")
	public CardRiskManagementData cardRiskManagementData;
}

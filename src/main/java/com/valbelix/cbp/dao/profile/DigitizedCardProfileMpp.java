package com.valbelix.cbp.dao.profile;

import flexjson.JSON;

/**
 * Mirrors the "DC_CP_MPP" JSON section; DigitizedCardProfileDCBP needs both fields non-null to
 * build a profile.
 */
public class DigitizedCardProfileMpp {
	/**
	 * ContactlessPaymentData is relative to payment applications.
	 */
	@JSON(name = "contactlessPaymentData")
	public ContactlessPaymentData contactlessPaymentData;

	/**
	 * CardRiskManagementData is relative to Terminal Risk Management
	 */
	@JSON(name = "cardRiskManagementData")
	public CardRiskManagementData cardRiskManagementData;
}

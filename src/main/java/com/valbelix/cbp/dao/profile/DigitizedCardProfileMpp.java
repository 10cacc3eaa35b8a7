package com.valbelix.cbp.dao.profile;

import q4.g;

/**
 * Mirrors the "DC_CP_MPP" JSON section; DigitizedCardProfileDCBP needs both fields non-null to
 * build a profile.
 */
public class DigitizedCardProfileMpp {
	/**
	 * ContactlessPaymentData is relative to payment applications.
	 */
	@g(name = "contactlessPaymentData")
	public ContactlessPaymentData contactlessPaymentData;

	/**
	 * CardRiskManagementData is relative to Terminal Risk Management
	 */
	@g(name = "cardRiskManagementData")
	public CardRiskManagementData cardRiskManagementData;
}

package com.welrotec.mfs.mwsdk.mobilegateway.enrollment;

import cardart.CardArtLabels;

/**
 * Enum with Card Art Types
 *
 */
public enum CardArtType {
	BANK_LOGO (CardArtLabels.bankLogo),
	SCHEME_LOGO (CardArtLabels.schemeLogo),
	CARD_BACKGROUND (CardArtLabels.cardBackground),
	CARD_BACKGROUND_COMBINED(CardArtLabels.cardBackgroundCombined),
	CO_BRAND_LOGO(CardArtLabels.coBrandLogo),
	CARD_ICON (CardArtLabels.cardIcon);
	
	/**
	 * String representing description of the value 
	 */
	private String description;
	
	/**
	 * Constructor
	 * @param description the description of the value
	 */
	private CardArtType(String description) {
		this.description = description;
	}
	
	/**
	 *  Returns the description of the value
	 */
	@Override
	public String toString() {
		return description;
	}
	
}

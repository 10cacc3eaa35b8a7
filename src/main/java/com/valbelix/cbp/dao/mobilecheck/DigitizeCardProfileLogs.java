/*
 * Holds one digitized card's log entry for JSON binding through flexjson: a card identifier, a
 * count of loaded keys and an array of transaction log entries, each read and written under the
 * key named in its annotation.
 */
package com.valbelix.cbp.dao.mobilecheck;

import flexjson.JSON;

/**
 * Class to hold data extracted from a Digitized Card Profile.
 *
 */
public class DigitizeCardProfileLogs {

	/**
	 * The JSON key is DC_ID rather than the field name, so incoming data must use that exact key.
	 */
	@JSON(name = "DC_ID")
	private String digitizedCardId;
	@JSON(name = "numberOfKeysLoaded")
	private int numberOfKeysLoaded;
	@JSON(name = "transactionData")
	private DigitizeCardProfileTransactionLog[] transactionData;

	public String getDigitizedCardId() {
		return digitizedCardId;
	}

	public int getNumberOfKeysLoaded() {
		return numberOfKeysLoaded;
	}

	public DigitizeCardProfileTransactionLog[] getTransactionData() {
		return transactionData;
	}

	public void setDigitizedCardId( String digitizedCardId ) {
		this.digitizedCardId = digitizedCardId;

	}

	public void setNumberOfKeysLoaded( int numberOfKeysLoaded ) {
		this.numberOfKeysLoaded = numberOfKeysLoaded;
	}

	public void setTransactionData( DigitizeCardProfileTransactionLog[] transactionData ) {
		this.transactionData = transactionData;
	}
}

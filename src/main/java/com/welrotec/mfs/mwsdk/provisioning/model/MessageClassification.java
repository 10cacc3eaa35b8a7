/*
 * Names three message severities, each tied to a classification string from ProvisioningResponse.
 */
package com.welrotec.mfs.mwsdk.provisioning.model;

import common.ProvisioningResponse;

/**
 * The MessageClassification clarifies the severity of a message.
 */
public enum MessageClassification {

	WARNING(ProvisioningResponse.CLASSIFICATION_WARNING), INFO(ProvisioningResponse.CLASSIFICATION_INFO), ERROR(ProvisioningResponse.CLASSIFICATION_ERROR);

	private String description;

	private MessageClassification(String description) {
		this.description = description;
	}

	@Override
	public String toString() {
		// Returns that string instead of the constant name, so printing a value yields its
		// ProvisioningResponse classification.
		return description;
	}
}

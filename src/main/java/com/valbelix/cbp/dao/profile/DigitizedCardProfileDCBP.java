/*
 * Maps a digitized card profile held in DCBP JSON form onto the DigitizedCardProfile model.
 * valueOf deserializes bytes into the public annotated fields through JsonCodec, and toJsonString
 * writes them back out. toDigitizedCardProfile then walks the nested MPP and business-logic
 * sections. Each private build method copies one section into its card-model counterpart, turning
 * the hexadecimal string fields into ByteBlock values. The builders share no state beyond the
 * parsed fields they read, so they can run in any order once those fields are populated.
 */
package com.valbelix.cbp.dao.profile;

import com.valbelix.cbp.dao.card.BusinessLogicModule;
import com.valbelix.cbp.dao.card.DigitizedCardProfile;
import com.valbelix.cbp.dao.card.DigitizedCardProfileWrapperExt;
import com.valbelix.cbp.dao.card.IccPrivateKeyCrtComponents;
import com.valbelix.cbp.dao.card.MppLiteModule;
import com.valbelix.cbp.dao.card.Record;

import app.cardpayment.dcbp.ByteBlock;
import app.cardpayment.dcbp.JsonCodec;

import flexjson.JSON;

/**
 * This class represents DCBP format. It performed parsing DCBPs and convertation to Digitized Card Profiles.
 *
 */


public class DigitizedCardProfileDCBP implements DigitizedCardProfileWrapperExt {
	@JSON(name = "DC_ID")
	public String digitizedCardId;
	@JSON(name = "CL_Supported")
	public boolean clSupported;
	/**
	 * Source of the MPP Lite module. buildMppLiteModule and its helpers dereference this object
	 * and its nested contactlessPaymentData and cardRiskManagementData, so all of them must be
	 * present before conversion.
	 */
	@JSON(name = "DC_CP_MPP")
	public DigitizedCardProfileMpp digitizedCardProfileMpp;
	/**
	 * Source of the business logic module. Its cardholderValidators, magstripeCvmIssuerOptions and
	 * mChipCVM_IssuerOptions parts are all read during conversion.
	 */
	@JSON(name = "DC_CP_BL")
	public DigitizedCardProfileBusinessLogic digitizedCardProfileBusinessLogic;
	/**
	 * Optional: when null, the converted profile gets no card metadata.
	 */
	@JSON(name = "MOST_DATA")
	public MostData mostData;

	/**
	 * Lets optional fields be absent from the JSON: a null value is handed to ByteBlock.fromString
	 * as an empty string instead of null, so conversion can go on for fields the profile omits.
	 */
	private static ByteBlock prepareValue(String value) {
		if (value == null) {
			return ByteBlock.fromString("");
		} else {
			return ByteBlock.fromString(value);
		}
	}

	@Override
	public String getCardId() {
		return digitizedCardId;
	}

	@Override
	public MostData getMostData() {
		return mostData;
	}

	/**
	 * This method converts DCBP to a {@link com.valbelix.cbp.dao.card.DigitizedCardProfile}.
	 * @return Digitized card profile
	 */
	@Override
	public DigitizedCardProfile toDigitizedCardProfile() {
		// Each build call reads only the parsed fields, so the order of these setter steps does
		// not change the result.
		DigitizedCardProfile dcp = new DigitizedCardProfile();
		dcp.setDigitizedCardId(ByteBlock.fromString(digitizedCardId));
		dcp.setContactlessSupported(clSupported);
		dcp.setMppLiteModule(buildMppLiteModule());
		dcp.setBusinessLogicModule(buildBusinessLogicModule());
		if (mostData != null) {
			// The metadata is stored as its own JSON string produced by a MostData codec, not as
			// an object.
			dcp.setCardMetadata(new JsonCodec<>(MostData.class).serialize(mostData));
		}

		return dcp;
	}

	/**
	 * This method parses JSON-serialized bytes to a {@link DigitizedCardProfileDCBP}.
	 * @param cardProfileBytes JSON-serialized array
	 */
	public static DigitizedCardProfileDCBP valueOf(byte[] cardProfileBytes) {
		// Fields are filled from the keys given in the @JSON annotations, so the input must use
		// those names, for example DC_CP_MPP rather than digitizedCardProfileMpp.
		return new JsonCodec<>(DigitizedCardProfileDCBP.class).deserialize(cardProfileBytes);
	}

	public String toJsonString() {
		// Uses the same codec type and annotation keys as valueOf.
		return new JsonCodec<>(DigitizedCardProfileDCBP.class).serialize(this);
	}

	private MppLiteModule buildMppLiteModule() {
		MppLiteModule mppLiteModule = new MppLiteModule();
		mppLiteModule.setCardRiskManagementData(buildCardRiskManagementData());
		mppLiteModule.setContactlessPaymentData(buildContactlessPaymentData());

		return mppLiteModule;
	}

	/**
	 * These two values go straight to ByteBlock.fromString without prepareValue, so a null field
	 * here reaches fromString as null.
	 */
	private com.valbelix.cbp.dao.card.CardRiskManagementData buildCardRiskManagementData() {
		com.valbelix.cbp.dao.card.CardRiskManagementData crmData = new com.valbelix.cbp.dao.card.CardRiskManagementData();

		crmData.mAdditionalCheckTable = ByteBlock.fromString(digitizedCardProfileMpp.cardRiskManagementData.additionalCheckTable);

		crmData.mCrmCountryCode = ByteBlock.fromString(digitizedCardProfileMpp.cardRiskManagementData.crmCountryCode);

		return crmData;
	}

	private com.valbelix.cbp.dao.card.ContactlessPaymentData buildContactlessPaymentData() {
		com.valbelix.cbp.dao.card.ContactlessPaymentData paymentData = new com.valbelix.cbp.dao.card.ContactlessPaymentData();

		paymentData.setAid(prepareValue(digitizedCardProfileMpp.contactlessPaymentData.aid));
		paymentData.setPpseFci(prepareValue(digitizedCardProfileMpp.contactlessPaymentData.ppseFci));
		paymentData.setPaymentFci(prepareValue(digitizedCardProfileMpp.contactlessPaymentData.paymentFci));
		paymentData.setGpoResponse(prepareValue(digitizedCardProfileMpp.contactlessPaymentData.gpoResponse));
		// Passed across without prepareValue, unlike the surrounding fields.
		paymentData.setCdol1RelatedDataLength(digitizedCardProfileMpp.contactlessPaymentData.cdol1RelatedDataLength);
		paymentData.setCiacDecline(prepareValue(digitizedCardProfileMpp.contactlessPaymentData.ciacDecline));
		paymentData.setCvrMaskAnd(prepareValue(digitizedCardProfileMpp.contactlessPaymentData.cvrMaskAnd));
		paymentData.setIssuerApplicationData(prepareValue(digitizedCardProfileMpp.contactlessPaymentData.issuerApplicationData));
		// The key components come from five separate fields of the same contactlessPaymentData
		// section.
		paymentData.setIccPrivateKeyCrtComponents(buildIccPrivateKeyCrtComponents());
		paymentData.setPinIvCvc3Track2(prepareValue(digitizedCardProfileMpp.contactlessPaymentData.pinIvCvc3Track2));
		paymentData.setCiacDeclineOnPpms(prepareValue(digitizedCardProfileMpp.contactlessPaymentData.ciacDeclineOnPpms));
		// Requires the nested alternateContactlessPaymentData object to be present, because its
		// fields are read directly.
		paymentData.setAlternateContactlessPaymentData(buildAlternateContactlessPaymentData());
		paymentData.setRecords(buildRecords());

		return paymentData;
	}

	private com.valbelix.cbp.dao.card.AlternateContactlessPaymentData buildAlternateContactlessPaymentData() {
		com.valbelix.cbp.dao.card.AlternateContactlessPaymentData contactlessPaymentData =
				new com.valbelix.cbp.dao.card.AlternateContactlessPaymentData();

		contactlessPaymentData.mAid = prepareValue(digitizedCardProfileMpp.contactlessPaymentData.alternateContactlessPaymentData.aid);

		contactlessPaymentData.mPaymentFci = prepareValue(digitizedCardProfileMpp.contactlessPaymentData.alternateContactlessPaymentData.paymentFci);

		contactlessPaymentData.mGpoResponse = prepareValue(digitizedCardProfileMpp.contactlessPaymentData.alternateContactlessPaymentData.gpoResponse);

		contactlessPaymentData.mCiacDecline = prepareValue(digitizedCardProfileMpp.contactlessPaymentData.alternateContactlessPaymentData.ciacDecline);

		contactlessPaymentData.mCvrMaskAnd = prepareValue(digitizedCardProfileMpp.contactlessPaymentData.alternateContactlessPaymentData.cvrMaskAnd);

		return contactlessPaymentData;
	}

	/**
	 * Each of the five CRT values passes through prepareValue, so a missing component becomes a
	 * block built from an empty string.
	 */
	private IccPrivateKeyCrtComponents buildIccPrivateKeyCrtComponents() {

		IccPrivateKeyCrtComponents iccPrivateKeyCrtComponents = new IccPrivateKeyCrtComponents();

		// The source field iccPrivateKeyA is stored through setU.
		iccPrivateKeyCrtComponents.setU(prepareValue(digitizedCardProfileMpp.contactlessPaymentData.iccPrivateKeyA));

		iccPrivateKeyCrtComponents.setP(prepareValue(digitizedCardProfileMpp.contactlessPaymentData.iccPrivateKeyP));

		iccPrivateKeyCrtComponents.setQ(prepareValue(digitizedCardProfileMpp.contactlessPaymentData.iccPrivateKeyQ));

		iccPrivateKeyCrtComponents.setDp(prepareValue(digitizedCardProfileMpp.contactlessPaymentData.iccPrivateKeyDp));

		iccPrivateKeyCrtComponents.setDq(prepareValue(digitizedCardProfileMpp.contactlessPaymentData.iccPrivateKeyDq));

		return iccPrivateKeyCrtComponents;
	}

	/**
	 * Builds one Record per entry of the profile's records array, keeping the same count and
	 * order. An empty source array yields an empty result.
	 */
	private Record[] buildRecords() {

		Record[] records = new Record[digitizedCardProfileMpp.contactlessPaymentData.records.length];

		for (int i = 0; i < records.length; i++) {
			Record record = new Record();
			// Only the first byte of the decoded value is kept; any further bytes are ignored.
			byte recordNumber = prepareValue(digitizedCardProfileMpp.contactlessPaymentData.records[i].recordNumber).byteAt(0);
			byte sfi = prepareValue(digitizedCardProfileMpp.contactlessPaymentData.records[i].sfi).byteAt(0);
			record.mRecordNumber = recordNumber;
			// The stored SFI is the first byte shifted right by three bits, dropping its low three
			// bits. For example, a source byte 0x0C (binary 00001100) becomes 1.
			record.mSfi = (byte) (sfi >> 3);
			// The record body keeps every byte of its hexadecimal value.
			record.mRecordValue = prepareValue(digitizedCardProfileMpp.contactlessPaymentData.records[i].recordValue);
			records[i] = record;
		}

		return records;
	}

	/**
	 * The two timeouts are copied as read, and each of the three nested option objects is built by
	 * its own helper.
	 */
	private BusinessLogicModule buildBusinessLogicModule() {

		BusinessLogicModule businessLogicData = new BusinessLogicModule();
		businessLogicData.mCvmResetTimeout = digitizedCardProfileBusinessLogic.cvmResetTimeout;
		businessLogicData.mDualTapResetTimeout = digitizedCardProfileBusinessLogic.dualTapResetTimeout;
		businessLogicData.mCardholderValidators = buildCardholderValidators();
		businessLogicData.mMagstripeCvmIssuerOptions = buildMagstripeCvmIssuerOptions();
		businessLogicData.mChipCvmIssuerOptions = buildMChipCvmIssuerOptions();

		return businessLogicData;
	}

	private com.valbelix.cbp.dao.card.CardholderValidators buildCardholderValidators() {

		com.valbelix.cbp.dao.card.CardholderValidators cardholderValidators = new com.valbelix.cbp.dao.card.CardholderValidators();

		// The CVM string is passed across unchanged rather than converted to a ByteBlock.
		cardholderValidators.cardholderValidators = digitizedCardProfileBusinessLogic.cardholderValidators.cvm;

		return cardholderValidators;
	}

	/**
	 * Copies the eight acknowledgement and PIN flags of the magstripe options one to one.
	 * buildMChipCvmIssuerOptions repeats the same mapping for the chip options, so a new flag must
	 * be added to both.
	 */
	private com.valbelix.cbp.dao.card.CvmIssuerOptions buildMagstripeCvmIssuerOptions() {

		com.valbelix.cbp.dao.card.CvmIssuerOptions cvmIssuerOptions = new com.valbelix.cbp.dao.card.CvmIssuerOptions();

		cvmIssuerOptions.setAckAlwaysRequiredIfCurrencyNotProvided(digitizedCardProfileBusinessLogic.magstripeCvmIssuerOptions.ackAlwaysRequiredIfCurrencyNotProvided);

		cvmIssuerOptions.setAckAlwaysRequiredIfCurrencyProvided(digitizedCardProfileBusinessLogic.magstripeCvmIssuerOptions.ackAlwaysRequiredIfCurrencyProvided);

		cvmIssuerOptions.setAckAutomaticallyResetByApplication(digitizedCardProfileBusinessLogic.magstripeCvmIssuerOptions.ackAutomaticallyResetByApplication);

		cvmIssuerOptions.setAckPreEntryAllowed(digitizedCardProfileBusinessLogic.magstripeCvmIssuerOptions.ackPreEntryAllowed);

		cvmIssuerOptions.setPinAlwaysRequiredIfCurrencyNotProvided(digitizedCardProfileBusinessLogic.magstripeCvmIssuerOptions.pinAlwaysRequiredIfCurrencyNotProvided);

		cvmIssuerOptions.setPinAlwaysRequiredIfCurrencyProvided(digitizedCardProfileBusinessLogic.magstripeCvmIssuerOptions.pinAlwaysRequiredIfCurrencyProvided);

		cvmIssuerOptions.setPinAutomaticallyResetByApplication(digitizedCardProfileBusinessLogic.magstripeCvmIssuerOptions.pinAutomaticallyResetByApplication);

		cvmIssuerOptions.setPinPreEntryAllowed(digitizedCardProfileBusinessLogic.magstripeCvmIssuerOptions.pinPreEntryAllowed);

		return cvmIssuerOptions;
	}

	/**
	 * Same mapping as the magstripe builder, but it reads mChipCVM_IssuerOptions, and the result
	 * is stored in mChipCvmIssuerOptions.
	 */
	private com.valbelix.cbp.dao.card.CvmIssuerOptions buildMChipCvmIssuerOptions() {

		com.valbelix.cbp.dao.card.CvmIssuerOptions cvmIssuerOptions = new com.valbelix.cbp.dao.card.CvmIssuerOptions();

		cvmIssuerOptions.setAckAlwaysRequiredIfCurrencyNotProvided(digitizedCardProfileBusinessLogic.mChipCVM_IssuerOptions.ackAlwaysRequiredIfCurrencyNotProvided);

		cvmIssuerOptions.setAckAlwaysRequiredIfCurrencyProvided(digitizedCardProfileBusinessLogic.mChipCVM_IssuerOptions.ackAlwaysRequiredIfCurrencyProvided);

		cvmIssuerOptions.setAckAutomaticallyResetByApplication(digitizedCardProfileBusinessLogic.mChipCVM_IssuerOptions.ackAutomaticallyResetByApplication);

		cvmIssuerOptions.setAckPreEntryAllowed(digitizedCardProfileBusinessLogic.mChipCVM_IssuerOptions.ackPreEntryAllowed);

		cvmIssuerOptions.setPinAlwaysRequiredIfCurrencyNotProvided(digitizedCardProfileBusinessLogic.mChipCVM_IssuerOptions.pinAlwaysRequiredIfCurrencyNotProvided);

		cvmIssuerOptions.setPinAlwaysRequiredIfCurrencyProvided(digitizedCardProfileBusinessLogic.mChipCVM_IssuerOptions.pinAlwaysRequiredIfCurrencyProvided);

		cvmIssuerOptions.setPinAutomaticallyResetByApplication(digitizedCardProfileBusinessLogic.mChipCVM_IssuerOptions.pinAutomaticallyResetByApplication);

		cvmIssuerOptions.setPinPreEntryAllowed(digitizedCardProfileBusinessLogic.mChipCVM_IssuerOptions.pinPreEntryAllowed);

		return cvmIssuerOptions;
	}
}

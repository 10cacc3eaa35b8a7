package com.valbelix.cbp.dao.profile;

import flexjson.JSON;

/**
 * This is the JSON-facing form; DigitizedCardProfileDCBP copies each field into the card-package
 * class of the same name, turning null into an empty block.
 */
public class AlternateContactlessPaymentData {
	/**
     * The FCI template for a payment application related to the name and DCBP that matches the other applications in
     * the DCBP.
     * Hexadecimal String with an even number of bytes.
     */
    @JSON(name = "paymentFCI")
    public String paymentFci;

    /**
     * The AID of a payment application related to the name and DCBP that matches the other applications in the DCBP.
     * Application Identifier (AID, ISO/IEC 7816-4). Hexadecimal String with an even number of bytes.
     */
    @JSON(name = "AID")
    public String aid;

    /**
     * The payment application related Get Processing Options (GPO) response message.
     * Hexadecimal byte array of the <message template 2> Data Object.
     * Hexadecimal String with an even number of bytes.
     */
    @JSON(name = "GPO_Response")
    public String gpoResponse;

    /**
     * The payment application related ciacDecline Code.
     * Hexadecimal String with an even number of bytes (1 byte).
     */
    @JSON(name = "CIAC_Decline")
    public String ciacDecline;

    /**
     * The payment application related Cardholder Verification Results (CVR) Mask (AND operation).
     * Hexadecimal String with an even number of bytes (6 bytes).
     */
    @JSON(name = "CVR_MaskAnd")
    public String cvrMaskAnd;
}

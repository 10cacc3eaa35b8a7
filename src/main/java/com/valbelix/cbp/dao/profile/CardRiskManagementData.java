package com.valbelix.cbp.dao.profile;

import flexjson.JSON;

/**
 * Both fields are passed straight to ByteBlock.fromString without a null guard, unlike most other
 * DCBP fields.
 */
public class CardRiskManagementData {
    /**
     * Additional Check Table (ACT) is used for terminal risk management processing.
     * This list is provided as one or more rows of 8 Bytes per row, processed so that the row with the matching application
     * can be easily extracted (e.g., remove rows that are not related to the current application, or otherwise provide
     * a marker to the Terminal SW in each row indicating the related application).
     * Refer to the EMV 4.3 Book 3 section “10.2 Terminal Risk Management” for details on how the Terminal SW uses the ACT
     * during Terminal Risk Management processing.
     * The Additional Check Table is ONLY used for contact transactions (it is optional
     * for contactless transactions).
     * The data provided here is part of a TLV structure… (DataObject=’9F59’ length=’??’
     * Value=data). The length and the tag (‘9F59’) needs to be removed prior
     * to sending this data to the device.
     * Hexadecimal String with an even number of bytes
     * (the size of all rows should be 16 bytes * number of relevant rows).
     */
    @JSON(name = "additionalCheckTable")
    public String additionalCheckTable;

    /**
     * The Card or Application country code. It will be used to identify the card or the application when performing
     * CVM and risk management processing.
     * (Note: This value will be set by the SDK in Tag ‘9F1A’ of DE55, if needed).
     * Hexadecimal String with an even number of bytes (2 bytes).
     */
    @JSON(name = "CRM_CountryCode")
    public String crmCountryCode;
}

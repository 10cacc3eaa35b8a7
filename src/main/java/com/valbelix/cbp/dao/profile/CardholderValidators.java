package com.valbelix.cbp.dao.profile;

import flexjson.JSON;

/**
 * The cvm string is copied unchanged into the card-package CardholderValidators, so any block
 * layout checks must happen elsewhere.
 */
public class CardholderValidators {
    /**
     * A structure defining all priorities of CVMs as defined in tag ‘8E’ in the EMV specification.
     * They are provided as fixed size (unless empty) blocks of FC-RL and X values (see EMV 4.3 Book 3 section
     * "The CVM List" for details).
     * The first block (and all other blocks) is defined as follows:
     * •	RL = 2 bytes: length of the encoded data individual values (excluding the length of this element).
     * •	FC = 2 bytes: the Fail Cvm value as defined by EMV 4.3 Book 3 section 10.5.
     * •	CM = 2 bytes: the Control of the Fail Cvm condition as defined by EMV 4.3 Book 3 section “10.5”.
     * For the ‘pin’ CVs, the following 2 bytes provide the complete PIN CV value as defined by EMV 4.3 Book 3 section
     * “10.5” and the TVR bits to be set when PIN verification failed (see “Note” below) or missing (this is an Mobile
     * Payment Application requirement).
     * For other CVMs, this is ignored.
     * •	X = 2 bytes: the Amount X (see PIN subtype above).
     * •	Y = 2 bytes: the Amount Y (see PIN subtype above).
     * Encoded as a String of hexadecimal characters (even number of bytes).
     */
    @JSON(name = "CVM")
    public String cvm;
}

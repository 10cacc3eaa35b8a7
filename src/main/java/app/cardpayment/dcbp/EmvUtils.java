/*
 * Static helpers for EMV byte data: comparing byte arrays, comparing amounts or counters whose hex
 * digits are read as decimal numbers, classifying an AID as transit through TransactionType2, and
 * extracting the application label from a SELECT response by walking nested TLV nodes.
 */
package app.cardpayment.dcbp;

import java.util.Arrays;

public class EmvUtils {

    public static final byte[] FCI_TEMPLATE_TAG = {0x6F};
    public static final byte[] FCI_PROPRIETARY_TAG = {(byte) 0xA5};
    public static final byte[] APPLICATION_LABEL_TAG = {0x50};

    public static boolean isTransitAid(byte protocolByteValue, byte[] bAid, byte[] tt) {
        return TransactionType2.of(protocolByteValue, bAid, tt) == TransactionType2.TRANSIT;
    }

    public static boolean bytesEqual(byte[] source, byte[] reference) {
        // If either side is null the result is false, so two null arrays are not equal here,
        // unlike Arrays.equals.
        return source != null && reference != null && Arrays.equals(reference, source);
    }

    // True when the input equals the limit, or, unless exactOnly is set, exceeds it.
    public static boolean isLimitReached(byte[] input, byte[] limit, boolean exactOnly) {
        if (input == null || limit == null) {
            return false;
        }

        // Each array's hex string is parsed in base 10, so it must hold only decimal digits, or
        // valueOf throws NumberFormatException; for example "0150" gives 150.
        Long limitValue = Long.valueOf(ByteBlock.of(limit).toHexString(), 10);
        Long inputValue = Long.valueOf(ByteBlock.of(input).toHexString(), 10);
        // Example: with limit 100 and input 150, exactOnly false gives true; with exactOnly true,
        // only an input of 100 gives true.
        return ((exactOnly || inputValue.compareTo(limitValue) < 1) && inputValue.compareTo(limitValue) != 0) ? false : true;
    }

    /**
     * Returns true when threshold is null or checking is off. Otherwise actual must equal
     * expected, and the result is isLimitReached with threshold as the input and value as the
     * limit in exact mode, so it is true only when threshold equals value.
     */
    public static boolean isCounterValid(byte[] value, byte[] expected, byte[] threshold,
                                         byte[] actual, boolean checkEnabled) {
        if (threshold != null && checkEnabled) {
            if (!bytesEqual(actual, expected)) {
                return false;
            }
            return isLimitReached(threshold, value, checkEnabled);
        }
        return true;
    }

    /**
     * selectResponseApdu must not be null. Parsing stops with null at the first level that fails:
     * the whole response, then the value under the FCI template tag, then the value under the
     * proprietary tag. Otherwise the result is findValue for the application label tag.
     */
    public static byte[] extractApplicationLabel(byte[] selectResponseApdu) {
        final byte[] selectResponseCopy = new byte[selectResponseApdu.length];
        System.arraycopy(selectResponseApdu, 0, selectResponseCopy, 0, selectResponseCopy.length);

        TlvNode fciNode = TlvNode.parse(selectResponseCopy);
        if (fciNode == null) {
            return null;
        }

        TlvNode fciTemplateNode = TlvNode.parse(fciNode.findValue(FCI_TEMPLATE_TAG));
        if (fciTemplateNode == null) {
            return null;
        }

        TlvNode proprietaryTagNode = TlvNode.parse(fciTemplateNode.findValue(FCI_PROPRIETARY_TAG));
        if (proprietaryTagNode == null) {
            return null;
        }

        return proprietaryTagNode.findValue(APPLICATION_LABEL_TAG);
    }
}

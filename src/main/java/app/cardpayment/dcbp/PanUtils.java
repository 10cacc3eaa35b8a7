/*
 * Reads the last four digits of a PAN from the first 19 characters of a value, after removing the
 * uppercase F padding.
 */
package app.cardpayment.dcbp;

public class PanUtils {

    private final static int START_INDEX = 0;
    private final static int PAN_LENGTH = 19;

    public static String getLastFourDigits(String pan) {
        // '5412345678901234FFF' is cut to 19 characters, drops its three F's and yields '1234';
        // input shorter than 19 characters throws.
        String cleanedPan = removePadding(extractPanPrefix(pan));
        return cleanedPan.substring(cleanedPan.length() - 4);
    }

    public static String removePadding(String value) {
        return value.replaceAll("F", "");
    }

    public static String extractPanPrefix(String value) {
        return value.substring(START_INDEX, PAN_LENGTH);
    }
}

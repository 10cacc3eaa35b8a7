/*
 * Parses text into an authentication data type, ignoring case; any other value yields UCAF, and
 * null input throws a NullPointerException.
 */
package app.cardpayment.dcbp;

public enum AuthDataType {
    UCAF,
    DE55;

    public static AuthDataType fromString(String value) {
        if (value.equalsIgnoreCase("ucaf")) {
            return UCAF;
        }
        if (value.equalsIgnoreCase("de55")) {
            return DE55;
        }
        return UCAF;
    }
}

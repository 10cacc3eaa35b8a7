/*
 * Contract of yes-or-no checks on configuration keys, values, formats and lengths, plus
 * availability and enabled state.
 */
package app.cardpayment.dcbp;

public interface ConfigValidator {
    boolean isAllowed(String key);

    boolean isAvailable();

    boolean isEnabled();

    boolean isMatching(String value);

    boolean isRequired(String key);

    boolean isSupported(String key);

    boolean isValidFormat(String format);

    boolean isValidLength(String length);
}

/*
 * Single-method source of a text value, so callers can get a string without knowing where it comes
 * from.
 */
package app.cardpayment.dcbp;

public interface TextProvider {
    String getText();
}

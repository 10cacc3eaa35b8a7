package app.cardpayment.dcbp;

import java.util.Currency;

/**
 * Currencies by their ISO 4217 numeric code (two BCD bytes, e.g. 0860).
 */
public final class CurrencyUtils {

    private CurrencyUtils() {
    }

    /**
     * Returns null for a code that no currency has.
     */
    public static Currency getCurrencyByCode(byte[] code) {
        if (code == null) {
            return null;
        }
        int numeric = Integer.parseInt(HexCodec.toHex(code));
        for (Currency currency : Currency.getAvailableCurrencies()) {
            if (currency.getNumericCode() == numeric) {
                return currency;
            }
        }
        return null;
    }
}

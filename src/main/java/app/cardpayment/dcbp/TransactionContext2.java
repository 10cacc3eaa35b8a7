/*
 * Keeps a list of ConfigValidator records together with a Settings2 and a DefaultCardStore. Its
 * asString helper casts a value to String and returns null when the cast fails.
 */
package app.cardpayment.dcbp;

import java.util.List;

public class TransactionContext2 {
    private final List<ConfigValidator> records;
    private final Settings2 settings;
    private final DefaultCardStore repository;

    public TransactionContext2(List<ConfigValidator> records, Settings2 settings, DefaultCardStore repository) {
        this.records = records;
        this.settings = settings;
        this.repository = repository;
    }

    private String asString(final Object value) {
        String _result = null;
        try {
            _result = (String) value;
        } catch (ClassCastException cce) {

        }
        return _result;
    }
}

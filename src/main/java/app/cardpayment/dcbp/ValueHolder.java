/*
 * Mutable holder for one string value, null until set.
 */
package app.cardpayment.dcbp;

public class ValueHolder {
    private String value;

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

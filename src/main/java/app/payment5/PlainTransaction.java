/*
 * Transaction2 subtype that adds nothing to the amount and description.
 */
package app.payment5;

public final class PlainTransaction extends Transaction2 {
    public PlainTransaction(double amount, String description) {
        super(amount, description);
    }
}

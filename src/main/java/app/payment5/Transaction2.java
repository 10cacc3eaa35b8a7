/*
 * Serializable value holding a payment amount and a description, both fixed at construction and
 * extended by subclasses.
 */
package app.payment5;

import java.io.Serializable;

public class Transaction2 implements Serializable {
    public final double amount;
    public final String description;

    public Transaction2(double amount, String description) {
        this.amount = amount;
        this.description = description;
    }
}

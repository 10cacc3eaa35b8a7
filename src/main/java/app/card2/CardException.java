/*
 * Checked exception carrying only a message for card-related failures.
 */
package app.card2;

public final class CardException extends Exception {
    public CardException(String message) {
        super(message);
    }
}

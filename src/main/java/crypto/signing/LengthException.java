/*
 * Checked exception that carries only a message.
 */
package crypto.signing;

public final class LengthException extends Exception {
    public LengthException(String desc) {
        super(desc);
    }
}

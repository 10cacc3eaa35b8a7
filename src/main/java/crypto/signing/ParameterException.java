/*
 * Checked exception that carries only a message.
 */
package crypto.signing;

public final class ParameterException extends Exception {
    public ParameterException(String desc) {
        super(desc);
    }
}

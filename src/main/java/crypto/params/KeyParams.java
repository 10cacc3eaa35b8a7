package crypto.params;

/**
 * The parameters a crypto.keys2.SignedKey is bound to; keys compare them with equals/hashCode.
 */
public final class KeyParams {
}

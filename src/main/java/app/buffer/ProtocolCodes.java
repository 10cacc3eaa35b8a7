package app.buffer;

/**
 * Protocol codes of the resource layer; a descriptor names the cipher algorithm of its resource.
 */
public final class ProtocolCodes {
    private ProtocolCodes() {
    }

    public enum CipherAlgorithm {
        BASIC
    }
}

package crypto.errors;

// Thrown when a cryptographic operation cannot be carried out with the given parameters.
public class CryptoException extends RuntimeException {

    public CryptoException(String message) {
        super(message);
    }
}

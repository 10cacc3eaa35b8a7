package crypto;

// Thrown when data handed to a cipher or padding scheme is not valid, e.g. a missing pad marker.
public class CipherException extends Exception {

    public CipherException(String message) {
        super(message);
    }
}

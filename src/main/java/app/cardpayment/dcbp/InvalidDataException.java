package app.cardpayment.dcbp;

/**
 * Thrown when data from the terminal does not have the expected form.
 */
public class InvalidDataException extends RuntimeException {

    public InvalidDataException(String message) {
        super(message);
    }
}

package app.cardpayment.dcbp;

/**
 * An error that carries a numeric code for the app.
 */
public interface CodedError {

    int getCode();

    Exception getCause();

    String getMessage();
}

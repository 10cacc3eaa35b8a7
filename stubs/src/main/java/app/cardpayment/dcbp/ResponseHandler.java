// Stand-in for the response handler interface of a passport/eID APDU engine (vendor code not served
// by any registry): the engine asks it for the answer to each remote call it has parsed.
// Only the members that app.cardpayment.dcbp.TransactionResponseHandler implements.
package app.cardpayment.dcbp;

public interface ResponseHandler {

    boolean isSupported();

    byte[] respond(SetPassportData request);

    byte[] respond(GetUserData userData);

    byte[] respond(ConditionsNotSatisfied response);

    byte[] respond(UpdatePassportData request);

    boolean isAvailable();

    boolean isRetryable();

    boolean isEnabled();

    void finish();
}

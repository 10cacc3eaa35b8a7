/*
 * Contract for an identified handler of responses and consent requests, bound to a
 * CardSyncManager.
 */
package app.cardpayment.dcbp;

public interface PaymentInjector {

    String getIdentifier();

    void handle(Response2 response);

    void process(TransactionConsentClient request);

    void injectInto(CardSyncManager session);
}

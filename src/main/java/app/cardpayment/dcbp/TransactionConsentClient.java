package app.cardpayment.dcbp;

import com.quatalin.hce.listeners.TransactionConsentProvider;

/**
 * Asks the app's consent provider about a transaction of the card picked for payment; its two fields
 * are set by the SDK graph ({@link TransactionConsentInjector}).
 */
public class TransactionConsentClient {
    TransactionConsentProvider transactionConsentProvider;
    CardProvider cardProvider;
}

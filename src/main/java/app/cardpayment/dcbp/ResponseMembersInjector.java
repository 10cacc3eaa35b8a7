package app.cardpayment.dcbp;

import com.quatalin.hce.listeners.TransactionListener;

/**
 * Member injection of the HCE service, in the form of the component's other injectors.
 */
public final class ResponseMembersInjector {

    private ResponseMembersInjector() {
    }

    public static void injectTransactionListener(Response2 instance, TransactionListener transactionListener) {
        instance.transactionListener = transactionListener;
    }

    public static void injectHandlerDeps(Response2 instance, HandlerDeps handlerDeps) {
        instance.handlerDeps = handlerDeps;
    }

    public static void injectCardDetails(Response2 instance, CardDetailsProvider cardDetails) {
        instance.cardDetails = cardDetails;
    }
}

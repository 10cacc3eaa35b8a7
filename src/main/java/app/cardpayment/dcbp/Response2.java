package app.cardpayment.dcbp;

import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;

import com.quatalin.hce.internal.card.CardDetails;
import com.quatalin.hce.internal.card.TransactionHandler;
import com.quatalin.hce.listeners.TransactionListener;

/**
 * The HCE service: Android hands it the terminal's command APDUs, and it passes them to the
 * transaction handler of the card picked for payment. Its fields are set by the SDK component
 * when the service is created.
 */
public class Response2 extends HostApduService {

    private static PaymentInjector injector;

    TransactionListener transactionListener;
    CardDetailsProvider cardDetails;
    HandlerDeps handlerDeps;

    /**
     * Called by the SDK once its component is built, before any service is created.
     */
    public static synchronized void setInjector(PaymentInjector paymentInjector) {
        injector = paymentInjector;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PaymentInjector paymentInjector;
        synchronized (Response2.class) {
            paymentInjector = injector;
        }
        if (paymentInjector != null) {
            paymentInjector.handle(this);
        }
    }

    private TransactionHandler handler() {
        CardDetails card = cardDetails == null ? null : cardDetails.getCardDetails();
        return card == null ? null : card.transaction();
    }

    @Override
    public byte[] processCommandApdu(byte[] commandApdu, Bundle extras) {
        TransactionHandler handler = handler();
        if (handler == null) {
            return TransactionHandler.CBP_ERROR_INVALID_CARD;
        }
        return handler.processCommandApdu(commandApdu, extras);
    }

    @Override
    public void onDeactivated(int reason) {
        TransactionHandler handler = handler();
        if (handler != null) {
            handler.onDeactivated(reason);
        }
    }
}

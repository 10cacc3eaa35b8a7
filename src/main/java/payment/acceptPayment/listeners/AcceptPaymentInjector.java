package payment.acceptPayment.listeners;

import uz.agrobank.mobile.ui.screen.payment.acceptPayment.AcceptPaymentScreen;

/**
 * Injection entry point for the payment confirm screen.
 */
public interface AcceptPaymentInjector {
    void injectAcceptPaymentScreen(AcceptPaymentScreen acceptPaymentScreen);
}

package payment.pin;

import uz.agrobank.mobile.ui.screen.payment.pin.PaymentPinScreen;

/**
 * Injection entry point for the payment PIN screen.
 */
public interface PaymentPinInjector {
    void injectPaymentPinScreen(PaymentPinScreen paymentPinScreen);
}

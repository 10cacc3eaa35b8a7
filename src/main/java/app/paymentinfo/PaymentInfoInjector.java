package app.paymentinfo;

import uz.agrobank.mobile.ui.screen.oneTimePayment.info.OneTimePaymentInfoScreen;

/**
 * Entry point the generated component is cast to for injecting OneTimePaymentInfoScreen.
 */
public interface PaymentInfoInjector {
    void injectInfoScreen(OneTimePaymentInfoScreen oneTimePaymentInfoScreen);
}

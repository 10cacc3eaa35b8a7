/*
 * Injection entry point that fills dependencies into a PaymentListScreen instance.
 */
package app.payment;

import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.payments.paymentListScreen.PaymentListScreen;

public interface PaymentListInjector {
    void inject(PaymentListScreen paymentListScreen);
}

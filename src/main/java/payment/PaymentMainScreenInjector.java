/*
 * The generated component is cast to this type to fill a PaymentMainScreen's dependencies.
 */
package payment;

import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.PaymentMainScreen;

public interface PaymentMainScreenInjector {
    void inject(PaymentMainScreen paymentMainScreen);
}

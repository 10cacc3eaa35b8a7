/*
 * Declares the inject method that this package's fragment base class casts its generated component
 * to.
 */
package ui.payment.onetime;

import uz.agrobank.mobile.ui.screen.oneTimePayment.main.OneTimePaymentScreen;

public interface OneTimePaymentInjector {

    public void inject(OneTimePaymentScreen fragment);
}

/*
 * Declares the one method a Hilt component uses to inject PayScreen's fields.
 */
package payinfo;

import uz.agrobank.mobile.ui.screen.payment.paymentInfo.PayScreen;

public interface PayScreenEntryPoint {
    void injectPayScreen(PayScreen payScreen);
}

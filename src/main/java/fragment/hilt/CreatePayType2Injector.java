/*
 * Interface that the Hilt component is cast to so it can inject a CreatePayType2 fragment.
 */
package fragment.hilt;

import uz.agrobank.mobile.ui.screen.payment.createPayment.createPayType2.CreatePayType2;

public interface CreatePayType2Injector {
    void injectCreatePayType2(CreatePayType2 createPayType2);
}

/*
 * Declares the injection call that fills a CreatePayType1 fragment's dependencies.
 */
package payment2;

import uz.agrobank.mobile.ui.screen.payment.createPayment.createPayType1.CreatePayType1;

public interface CreatePayType1Injector {
   void injectCreatePayType1(CreatePayType1 fragment);
}

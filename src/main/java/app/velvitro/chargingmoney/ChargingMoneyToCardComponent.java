/*
 * Injection contract the fragment base uses to fill a ChargingMoneyToCardScreen instance.
 */
package app.velvitro.chargingmoney;

import uz.agrobank.mobile.ui.screen.newVelviTro.chargingMoneyToCard.ChargingMoneyToCardScreen;

public interface ChargingMoneyToCardComponent {

    void inject(ChargingMoneyToCardScreen screen);
}

/*
 * Has the inject callback that the deposit money screen's base fragment uses.
 */
package getmoney;

import uz.agrobank.mobile.ui.screen.newDeposit.getMoney.GetDepositMoneyScreen;

public interface GetDepositMoneyScreenInjector {
    void inject(GetDepositMoneyScreen getDepositMoneyScreen);
}

/*
 * Injection contract that the fragment's Hilt component is cast to.
 */
package app.deposit.accept;

import uz.agrobank.mobile.ui.screen.newDeposit.getAccept.GetDepositAcceptScreen;

public interface GetDepositAcceptInjector{
    void inject(GetDepositAcceptScreen screen);
}

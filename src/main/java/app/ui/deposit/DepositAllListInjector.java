/*
 * Component-side hook that fills in a DepositAllListScreen's dependencies.
 */
package app.ui.deposit;

import uz.agrobank.mobile.ui.screen.newDeposit.allDeposit.DepositAllListScreen;

public interface DepositAllListInjector {
    void inject(DepositAllListScreen fragment);
}

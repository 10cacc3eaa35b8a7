/*
 * Contract the fragment's component is cast to for injecting a DepositAllOperationScreen.
 */
package app.deposit;

import uz.agrobank.mobile.ui.screen.newDeposit.allOperation.DepositAllOperationScreen;

public interface DepositAllOperationInjector {
    void inject(DepositAllOperationScreen screen);
}

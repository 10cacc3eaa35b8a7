/*
 * Declares the single method through which the component injects a DepositTopUpScreen.
 */
package app.injection.depositTopUp;

import uz.agrobank.mobile.ui.screen.newDeposit.topUp.DepositTopUpScreen;

public interface DepositTopUpInjector {
    void inject(DepositTopUpScreen injecting);
}

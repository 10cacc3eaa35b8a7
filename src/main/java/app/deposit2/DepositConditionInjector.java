/*
 * Injection entry point that fills dependencies into a DepositConditionScreen instance.
 */
package app.deposit2;

import uz.agrobank.mobile.ui.screen.newDeposit.condition.DepositConditionScreen;

public interface DepositConditionInjector {
    void inject(DepositConditionScreen depositConditionScreen);
}

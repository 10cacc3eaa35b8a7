/*
 * Injection entry point that DepositHiltFragment casts its generated component to.
 */
package deposit;

import uz.agrobank.mobile.ui.screen.newDeposit.depositMethod.DepositMethodScreen;

public interface DepositMethodInjector {
    void inject(DepositMethodScreen screen);
}

/*
 * Contract that RepaymentHiltFragment's component fulfils, receiving the RepaymentScreen to inject
 * into.
 */
package app.repayment;

import uz.agrobank.mobile.ui.screen.newVelviTro.repayment.RepaymentScreen;

public interface RepaymentInjector {
    void injectRepayment(RepaymentScreen repaymentScreen);
}

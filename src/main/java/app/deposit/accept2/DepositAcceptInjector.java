/*
 * Entry point that HiltDepositAcceptFragment calls, passing itself as the screen.
 */
package app.deposit.accept2;

import uz.agrobank.mobile.ui.screen.newDeposit.accept.DepositAcceptScreen;

public interface DepositAcceptInjector {
    void injectDepositAcceptScreen(DepositAcceptScreen screen);
}

/*
 * Declares the method that injects dependencies into a CloseDepositScreen.
 */
package app.click;

import uz.agrobank.mobile.ui.screen.newDeposit.close.CloseDepositScreen;

public interface CloseDepositScreenInjector {

    void injectCloseDepositScreen(CloseDepositScreen uiClass);
}

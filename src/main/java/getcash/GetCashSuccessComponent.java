/*
 * Injection entry point that fills a GetCashSuccessScreen with its dependencies.
 */
package getcash;

import uz.agrobank.mobile.ui.screen.getCash.GetCashSuccessScreen;

public interface GetCashSuccessComponent {
    void injectGetCashSuccess(GetCashSuccessScreen getCashSuccessScreen);
}

/*
 * Injection entry point that fills a GetCashSecondScreen with its dependencies.
 */
package getcash;

import uz.agrobank.mobile.ui.screen.getCash.GetCashSecondScreen;

public interface GetCashSecondComponent {
    void injectGetCashSecond(GetCashSecondScreen getCashSecondScreen);
}

/*
 * Injection entry point that fills a GetCashFirstScreen with its dependencies.
 */
package getcash;

import uz.agrobank.mobile.ui.screen.getCash.GetCashFirstScreen;

public interface GetCashFirstComponent {
    void injectGetCashFirst(GetCashFirstScreen getCashFirstScreen);
}

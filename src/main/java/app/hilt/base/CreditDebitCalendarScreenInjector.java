/*
 * Entry point that the fragment component is cast to for injecting a CreditDebitCalendarScreen.
 */
package app.hilt.base;

import uz.agrobank.mobile.ui.screen.historyscreen.elleVan.CreditDebitCalendarScreen;

public interface CreditDebitCalendarScreenInjector {

    void inject(CreditDebitCalendarScreen fragment);
}

/*
 * Declares the injection entry point that fills a CardLimitScreen's dependencies.
 */
package app.mirelix;

import uz.agrobank.mobile.ui.screen.mycard.limits.CardLimitScreen;

public interface CardLimitComponent {
    void inject(CardLimitScreen cardLimitScreen);
}

/*
 * Injection entry point that fills dependencies into an AgroCourseScreen instance.
 */
package app.exchange;

import uz.agrobank.mobile.ui.screen.exchangeRate.main.AgroCourseScreen;

public interface ExchangeRateInjector {
    void inject(AgroCourseScreen agroCourseScreen);
}

/*
 * Entry point that injects the USD to UZS screen's dependencies when its base fragment attaches.
 */
package uz.agrobank.mobile.ui.screen.onlineConversion.usdUzs;

public interface UsdToUzsOnlineConversionScreen_GeneratedInjector {
    void injectUsdToUzsScreen(UsdToUzsOnlineConversionScreen usdToUzsOnlineConversionScreen);
}

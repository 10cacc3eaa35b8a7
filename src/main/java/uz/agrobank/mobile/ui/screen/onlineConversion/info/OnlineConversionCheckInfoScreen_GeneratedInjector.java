/*
 * Entry point that injects the check info screen's dependencies when its base fragment attaches.
 */
package uz.agrobank.mobile.ui.screen.onlineConversion.info;

public interface OnlineConversionCheckInfoScreen_GeneratedInjector {
    void injectCheckInfoScreen(OnlineConversionCheckInfoScreen onlineConversionCheckInfoScreen);
}

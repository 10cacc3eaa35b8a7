/*
 * Entry point that injects the main screen's dependencies when its base fragment attaches.
 */
package uz.agrobank.mobile.ui.screen.onlineConversion;

public interface OnlineConversionMainScreen_GeneratedInjector {
    void injectMainScreen(OnlineConversionMainScreen onlineConversionMainScreen);
}

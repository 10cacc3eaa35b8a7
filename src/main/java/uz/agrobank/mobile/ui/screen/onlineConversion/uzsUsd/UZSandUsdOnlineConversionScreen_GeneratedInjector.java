/*
 * Hook that the Hilt component implements so the base fragment can inject the conversion screen.
 */
package uz.agrobank.mobile.ui.screen.onlineConversion.uzsUsd;

public interface UZSandUsdOnlineConversionScreen_GeneratedInjector {
  void injectFragment(UZSandUsdOnlineConversionScreen fragment);
}

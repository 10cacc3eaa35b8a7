/*
 * Entry point through which MideTroBaseFragment injects QrAndBarCodeScreen.
 */
package ui.midetro.base;

import uz.agrobank.mobile.ui.screen.mideTro.first.QrAndBarCodeScreen;

public interface MideTroEntryPoint {
    void injectQrAndBarCodeScreen(QrAndBarCodeScreen screen);
}

/*
 * Declares the single method through which the component injects a QrInfoScreen.
 */
package app.injection.qrInfo;

import uz.agrobank.mobile.ui.screen.mideTro.qrInfo.QrInfoScreen;

public interface QrInfoInjector {
    void inject(QrInfoScreen injecting);
}

/*
 * Cast target for the component; AbroadUptBaseFragment calls injectScreen once per attach.
 */
package abroad.upt.injection;

import uz.agrobank.mobile.ui.screen.p2p.abroad.upt.AbroadUptScreen;

public interface AbroadUptInjector {
    void injectScreen(AbroadUptScreen abroadScreen);
}

/*
 * Cast target for the component; AbroadUptInfoBaseFragment calls injectInfoScreen once per attach.
 */
package abroad.upt.injection;

import uz.agrobank.mobile.ui.screen.p2p.abroad.upt.AbroadUptInfoScreen;

public interface AbroadUptInfoInjector {

    void injectInfoScreen(AbroadUptInfoScreen abroadInfoScreen);
}

/*
 * Injects dependencies into CheckPinCodeScreen when CheckPinCodeFragment first attaches.
 */
package app.pin;

import uz.agrobank.mobile.ui.screen.checkPinCode.CheckPinCodeScreen;

public interface CheckPinCodeComponent {
    void inject(CheckPinCodeScreen checkPinCodeScreen);
}

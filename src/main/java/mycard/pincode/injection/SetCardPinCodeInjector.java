/*
 * Entry point through which the fragment component injects a SetCardPinCodeScreen.
 */
package mycard.pincode.injection;

import uz.agrobank.mobile.ui.screen.mycard.setPinCode.SetCardPinCodeScreen;

public interface SetCardPinCodeInjector {
    void inject(SetCardPinCodeScreen setCardPinCodeScreen);
}

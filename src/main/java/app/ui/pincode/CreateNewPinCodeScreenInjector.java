/*
 * Contract through which the fragment component injects the dependencies of a
 * CreateNewPinCodeScreen.
 */
package app.ui.pincode;

import uz.agrobank.mobile.ui.screen.auth.newPinCode.CreateNewPinCodeScreen;

public interface CreateNewPinCodeScreenInjector {
    void inject(CreateNewPinCodeScreen createNewPinCodeScreen);
}

package app.pincode;

import uz.agrobank.mobile.ui.screen.solbeFen.torviNo.checkSolbeFenPinCode.CheckSolbeFenPinCode;

/**
 * Entry point used to fill the dependencies of a CheckSolbeFenPinCode screen.
 */
public interface CheckSolbeFenPinCodeInjector {
    void inject(CheckSolbeFenPinCode checkSolbeFenPinCode);
}

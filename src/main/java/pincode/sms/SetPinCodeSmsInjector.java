/*
 * Declares the inject method that this package's fragment base class casts its generated component
 * to.
 */
package pincode.sms;

import uz.agrobank.mobile.ui.screen.mycard.setPinCode.sms.SetPinCodeSmsScreen;

public interface SetPinCodeSmsInjector {

    public void inject(SetPinCodeSmsScreen fragment);
}

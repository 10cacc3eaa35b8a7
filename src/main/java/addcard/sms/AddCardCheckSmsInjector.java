/*
 * Injection entry point that the fragment's generated component is cast to before it injects the
 * SMS check screen.
 */
package addcard.sms;

import uz.agrobank.mobile.ui.screen.addCard.sms.AddCardCheckSmsScreen;

public interface AddCardCheckSmsInjector {
    void inject(AddCardCheckSmsScreen addCardCheckSmsScreen);
}

/*
 * Lets a fragment component inject the members of a CardLimitSms screen.
 */
package cardlimit.sms;

import uz.agrobank.mobile.ui.screen.mycard.limits.sms.CardLimitSms;

public interface CardLimitSmsInjector {
    void inject(CardLimitSms screen);
}

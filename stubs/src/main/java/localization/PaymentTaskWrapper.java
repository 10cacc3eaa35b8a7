// Stand-in for AppLocale's SharedPrefsAppLocaleRepository (dev.b3nedikt.app_locale), which no registry here serves.
package localization;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the locale the user chose in the app's shared preferences.
 */
public final class PaymentTaskWrapper {

    private final SharedPreferences preferences;

    public PaymentTaskWrapper(Context context) {
        this.preferences = context.getSharedPreferences("app_locale", Context.MODE_PRIVATE);
    }
}

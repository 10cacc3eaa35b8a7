// Stand-in for AppLocale (dev.b3nedikt.app_locale.AppLocale), which no registry here serves.
package localization;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The locales the app offers, and the repository that keeps the one the user chose.
 */
public final class LocaleSettings {

    public static List<Locale> supportedLocales = Collections.emptyList();

    public static PaymentTaskWrapper paymentTaskWrapper;

    private LocaleSettings() {
    }
}

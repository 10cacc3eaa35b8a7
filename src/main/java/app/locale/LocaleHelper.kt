package app.locale

import androidx.appcompat.app.AppCompatDelegate
import java.util.Locale

/** The language the app shows its texts in. */
object LocaleHelper {

    /** The app's chosen language, or the device's when none was chosen. */
    @JvmStatic
    fun getLocale(): Locale = AppCompatDelegate.getApplicationLocales()[0] ?: Locale.getDefault()
}

package locale

import app.locale.LocaleHelper

/** The app's language as the screens ask for it: "ru", "uz", "en", ... */
class LocaleManager private constructor() {

    val language: String
        get() = LocaleHelper.getLocale().language

    companion object {
        private val instance = LocaleManager()

        @JvmStatic
        fun getInstance(): LocaleManager = instance
    }
}

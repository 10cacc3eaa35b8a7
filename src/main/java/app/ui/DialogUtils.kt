package app.ui

import app.locale.LocaleHelper

/** Texts of the app's standard dialogs. */
object DialogUtils {

    /** What a request that ran out of time tells the user, in the app's language. */
    @JvmStatic
    fun getTimeoutMessage(): String = when (LocaleHelper.getLocale().language) {
        "en" -> "The server did not answer in time. Please try again."
        "uz" -> "Server o'z vaqtida javob bermadi. Qayta urinib ko'ring."
        else -> "Сервер не ответил вовремя. Попробуйте ещё раз."
    }
}

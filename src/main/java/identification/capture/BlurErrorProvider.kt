/*
 * Builds the error shown for a blurry captured image, with text chosen by the configured locale's
 * language and a fixed code.
 */
package identification.capture

import app.myid.ErrorResponse
import settings.AppConfig

/**
 * Provides localized error message when captured image looks blurry
 */
object BlurErrorProvider : () -> ErrorResponse {

    override fun invoke(): ErrorResponse {
        // Any language other than English or Russian gets the default text.
        val text = when (AppConfig.locale.language) {
            "en" -> "Bad or blurry image"
            "ru" -> "Размытая фотография"
            else -> "Sur'atning sifati past yoki sur'at xira"
        }
        return ErrorResponse(text, 20)
    }
}

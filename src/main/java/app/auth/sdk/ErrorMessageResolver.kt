/*
 * Decides which error goes to service.emitError for the given source. Any status other than 429
 * forwards the ErrorResult's own error unchanged. A 429 reads the body and builds an ErrorResponse
 * from it. Messages fall back to fixed text chosen by the language of AppConfig.locale: en, ru, or
 * anything else.
 */
package app.auth.sdk

import image.AppConfig
import app.myid.ErrorResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.results.ErrorResult

class ErrorMessageResolver(
    private val service: RequestHandler,
    private val source: FlowCollector<Any?>,
) : suspend (ErrorResult) -> Unit {
    override suspend fun invoke(result: ErrorResult) {
        // bodyAsText is called outside the try, so a failure while reading the body propagates
        // instead of yielding code 103.
        val finalResponse = if (result.response.status != io.ktor.http.HttpStatusCode.TooManyRequests) {
            result.error
        } else {
            val text = result.response.bodyAsText()
            try {
                // An empty body becomes null so that it takes the localized-message branch.
                val body = if (text.isNullOrEmpty()) null else text
                val msg = if (body.isNullOrEmpty()) {
                    when (AppConfig.locale.getLanguage()) {
                        "en" -> "Invalid request. Call the number 71 5550100"
                        "ru" -> "В запросе не переданы необходимые параметры. Обратитесь по номер 71 5550100"
                        else -> "Barcha kerakli parametrlar so'rovda yuborilmadi. 71 5550100 raqam orqali bog'laning"
                    }
                } else {
                    // The flag is true if the body parses as either a JSON object or a JSON array,
                    // even though only an object is read afterwards.
                    val json = try {
                        JSONObject(body)
                        true
                    } catch (e: JSONException) {
                        try {
                            JSONArray(body)
                            true
                        } catch (e1: JSONException) {
                            false
                        }
                    }
                    if (json) {
                        // A positive "ttl" value is passed on as the message
                        val errorObj = JSONObject(body)
                        val ttl = errorObj.optLong("ttl", 0L)
                        // For example, {"ttl":30} yields the message "30" with code 122.
                        // {"ttl":0}, a negative value, or a missing ttl yields the localized text
                        // instead.
                        if (ttl > 0) ttl.toString() else when (AppConfig.locale.getLanguage()) {
                            "en" -> "Invalid request. Call the number 71 5550100"
                            "ru" -> "В запросе не переданы необходимые параметры. Обратитесь по номер 71 5550100"
                            else -> "Barcha kerakli parametrlar so'rovda yuborilmadi. 71 5550100 raqam orqali bog'laning"
                        }
                    } else {
                        // Text that is not JSON is passed through verbatim as the message.
                        body
                    }
                }
                ErrorResponse(
                    error = msg ?: when (AppConfig.locale.getLanguage()) {
                        "en" -> "Invalid request. Call the number 71 5550100"
                        "ru" -> "В запросе не переданы необходимые параметры. Обратитесь по номер 71 5550100"
                        else -> "Barcha kerakli parametrlar so'rovda yuborilmadi. 71 5550100 raqam orqali bog'laning"
                    },
                    errorCode = 122,
                )
            } catch (e: Throwable) {
                // Any Throwable in the parsing path ends here, always with errorCode 103 and the
                // localized message.
                ErrorResponse(
                    error = when (AppConfig.locale.getLanguage()) {
                        "en" -> "Invalid request. Call the number 71 5550100"
                        "ru" -> "В запросе не переданы необходимые параметры. Обратитесь по номер 71 5550100"
                        else -> "Barcha kerakli parametrlar so'rovda yuborilmadi. 71 5550100 raqam orqali bog'laning"
                    },
                    errorCode = 103,
                )
            }
        }

        service.emitError(source, finalResponse)
    }
}

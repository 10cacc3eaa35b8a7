/*
 * Parses a response body into a TokenResult, or null, and passes it with the response to
 * service.emitResponse. A null result comes from an empty body, text that is not JSON, or a JSON
 * array that fails to parse as an object. Absent or empty string fields become null.
 */
package app.auth.sdk

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.flow.FlowCollector
import model.TokenResult
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TokenResponseParser(
    private val service: RequestHandler,
    private val source: FlowCollector<Any?>,
) : suspend (HttpResponse) -> Unit {
    override suspend fun invoke(response: HttpResponse) {
        val text = response.bodyAsText()
        val parsed = try {
            if (text.isNullOrEmpty()) {
                null
            } else {
                val json = try {
                    JSONObject(text)
                    true
                } catch (e: JSONException) {
                    try {
                        JSONArray(text)
                        true
                    } catch (e1: JSONException) {
                        false
                    }
                }
                if (json) {
                    val obj = JSONObject(text)
                    TokenResult(
                        accessToken = obj.optString("access_token", "").ifEmpty { null },
                        tokenType = obj.optString("token_type", "").ifEmpty { null },
                        comparisonValue = obj.optDouble("comparison_value", 0.0),
                        resultNote = obj.optString("result_note", "").ifEmpty { null },
                        resultCode = obj.optInt("result_code", -1)
                            .takeIf { it != -1 },
                    )
                } else {
                    null
                }
            }
        } catch (e: JSONException) {
            // This also covers an array body, which passes the check above but fails as
            // JSONObject.
            null
        }
        service.emitResponse(source, parsed, response)
    }
}

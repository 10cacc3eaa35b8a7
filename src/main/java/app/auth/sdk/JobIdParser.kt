/*
 * Reads a response body and extracts its "job_id" string into a JobIdResult. The result goes to
 * service.emitResponse together with the original response. An empty body, a body that is not
 * JSON, or one that fails to parse as an object all give jobId null rather than an error.
 */
package app.auth.sdk

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.flow.FlowCollector
import model.JobIdResult
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class JobIdParser(
    private val service: RequestHandler,
    private val source: FlowCollector<Any?>,
) : suspend (HttpResponse) -> Unit {
    override suspend fun invoke(response: HttpResponse) {
        val text = response.bodyAsText()
        val parsed = try {
            if (text.isNullOrEmpty()) {
                JobIdResult(jobId = null)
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
                    // A missing or empty "job_id" becomes null through the "" default. An array
                    // body passes the check but throws here, and the catch below handles it.
                    JobIdResult(jobId = JSONObject(text).optString("job_id", "").ifEmpty { null })
                } else {
                    JobIdResult(jobId = null)
                }
            }
        } catch (e: JSONException) {
            JobIdResult(jobId = null)
        }
        service.emitResponse(source, parsed, response)
    }
}

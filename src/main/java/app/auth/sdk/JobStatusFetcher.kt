/*
 * Requests the status of an authentication job. The job id is wrapped as JSON, encrypted off the
 * main thread, and posted to the status endpoint. The response goes to service.handleSuccess with
 * a TokenResponseParser. Its result then goes to service.sendRequest, where a StatusCollector
 * receives errors. Encryption must finish first, because the request body carries
 * job.encryptedData.
 */
package app.auth.sdk

import settings.AppConfig
import crypto.EncryptTask
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import org.json.JSONObject

class JobStatusFetcher(
    private val jobId: String,
    private val service: RequestHandler,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(source: FlowCollector<Any?>) {
        // If building the JSON fails, an empty string is encrypted instead.
        val body = try {
            JSONObject(mapOf("job_id" to jobId)).toString()
        } catch (e: Throwable) {
            ""
        }
        // Encrypts the request payload before it is sent
        val job = withContext(kotlinx.coroutines.Dispatchers.IO, EncryptTask(body, null))

        // Reads whatever client the state flow holds at this moment.
        val api = service.stateFlow.value
        val request = api.post {
            // An environment value of exactly 1 selects the dev host; any other value uses the
            // production host.
            url((if (AppConfig.environment == 1) "https://dev.auth-sdk.example/api/v1" else "https://auth-sdk.example/api/v1") + "/authentication/sdk-authentication-request-status")
            contentType(ContentType.Application.Json)
            header("Content-Language", AppConfig.locale.getLanguage())
            // A serialization failure sends an empty body rather than aborting the call.
            setBody(try {
                JSONObject(mapOf("encrypted_data" to job.encryptedData)).toString()
            } catch (e: Throwable) {
                ""
            })
        }

        val sendRequest = service.handleSuccess(request, TokenResponseParser(service, source))

        service.sendRequest(sendRequest, StatusCollector(service, source))
    }
}

/*
 * Turns Ktor HTTP responses into callbacks and flow events. sendRequest and handle2xx check the
 * status code, call the given callback only for their own ranges, and return the response
 * unchanged so callers can chain both checks. handleRequest and handleError then write to a
 * FlowCollector, and every path ends with a DoneEvent. All user-facing messages are chosen from
 * AppConfig.locale.language.
 */
package app.auth.sdk

import image.AppConfig
import app.myid.ErrorResponse
import app.events.DoneEvent
import app.events.ErrorEvent
import app.events.ResponseEvent
import app.results.ErrorResult
import app.results.ResponseData
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class RequestHandler {
    val stateFlow  = lazy(ClientInitializer.instance)
    /**
     * For 4xx the body is parsed for a message, and for 3xx and 5xx the raw body is used; 1xx and
     * 2xx call nothing. For example, 422 with {"detail":[{"msg":"x"}]} gives message "x", error
     * code 103.
     */
    suspend fun  sendRequest(response: HttpResponse, then: suspend (ErrorResult) -> Unit):HttpResponse{
        if (response.status.value in 400..499) {
            val errorResult: String? = response.bodyAsText()
            val errorMessage = try {
                extractErrorMessage(errorResult)
            } catch (e: Throwable) {
                // Any parsing failure falls back to the generic localized message, so the callback
                // still runs for every 4xx.
                error()
            }
            then(
                ErrorResult(error = ErrorResponse(
                    error = errorMessage,
                    errorCode = 103),
                    response = response))

        } else if (response.status.value in 300..399
            ||  response.status.value in 500..599) {
            // Redirects and server errors pass the raw body through as the message
            val errorResult: String? = response.bodyAsText()
            then(
                ErrorResult(error = ErrorResponse(
                    error = errorResult ?: error(),
                    errorCode = 103),
                    response = response))
        }
        return response
    }
    suspend fun handleRequest(collector: FlowCollector<Any?>, result: ErrorResult) {
        // Only exactly 200 counts as success; 201 or 204 go to emitError with the result's error.
        when (result.response.status) {
            HttpStatusCode.OK -> {
                // On success the body is emitted as plain text; it is not parsed.
                val plainResponse = result.response.bodyAsText()
                emitResponse(collector, plainResponse, result.response)
            }
            else -> {
                emitError(collector, result.error)
            }
        }
    }

    /**
     * SocketTimeoutException, ConnectException and UnknownHostException are all IOException
     * subtypes, so any I/O failure gives the connection message and anything else gives the
     * internal one. Both use code 103.
     */
    suspend fun handleError(collector: FlowCollector<Any?>, e: Throwable) {
        val errorMessage = when (e) {
            is SocketTimeoutException,
            is ConnectException,
            is UnknownHostException,
            is IOException -> {
                connectionError()
            }
            else -> {
                internalError()
            }
        }
        emitError(collector, ErrorResponse(error = errorMessage, errorCode = 103))
    }
    /**
     * The error event is emitted first and DoneEvent last, so a collector that stops at DoneEvent
     * has already seen the error.
     */
    suspend fun emitError(collector: FlowCollector<Any?>, error: ErrorResponse) {
        collector.emit(ErrorEvent(error))
        collector.emit(DoneEvent)
    }

    suspend fun emitResponse(collector: FlowCollector<Any?>, body: Any?, response: HttpResponse) {
        collector.emit(ResponseEvent(ResponseData(body, response.headers, response.status)))
        collector.emit(DoneEvent)
    }
    /** handle2xx, as the SDK's request classes name it. */
    suspend fun handleSuccess(response: HttpResponse, then: suspend (HttpResponse) -> Unit): HttpResponse = handle2xx(response, then)
    /**
     * The typed callback overloads wrap their callback in a lambda and delegate to the general
     * methods.
     */
    internal suspend fun handleSuccess(response: HttpResponse, then: AuthorizeSuspend): HttpResponse = handle2xx(response) { then(it) }
    internal suspend fun handleSuccess(response: HttpResponse, then: AuthorizeClientSuspend): HttpResponse = handle2xx(response) { then(it) }
    internal suspend fun sendRequest(response: HttpResponse, then: AwaitResultSuspend): HttpResponse = sendRequest(response) { then(it) }
    internal suspend fun sendRequest(response: HttpResponse, then: AwaitClientResultSuspend): HttpResponse = sendRequest(response) { then(it) }
    suspend fun handle2xx(
        response: HttpResponse,
        then: suspend (HttpResponse) -> Unit
    ): HttpResponse {

        // Responses outside 2xx skip the callback but are still returned.
        if (response.status.value in 200..299) {
            then(response)
        }

        return response
    }

    // Prefers the "error" field, then the first "detail" message; non-JSON bodies are returned as they are
    private fun extractErrorMessage(body: String?): String {
        if (body.isNullOrEmpty()) return error()

        // JSON is detected by trying an object and then an array. A top-level array passes this
        // check, but JSONObject at 125 then throws, which sendRequest catches and replaces with
        // the generic message.
        val isJson = try {
            JSONObject(body)
            true
        } catch (e: JSONException) {
            try {
                JSONArray(body)
                true
            } catch (e: JSONException) {
                false
            }
        }

        // A non-JSON body, such as plain text or HTML, becomes the message verbatim.
        if (!isJson) {
            return body
        }

        val json = JSONObject(body)
        val detail = json.optJSONArray("detail")
        val errorText = json.optString("error", "")

        val detailMessages = mutableListOf<String>()
        detail?.let {
            // optJSONObject returns null for a non-object entry or an out-of-range index, so such
            // entries add an empty string.
            for (i in 0..it.length()) {
                detailMessages.add(it.optJSONObject(i)?.optString("msg", "") ?: "")
            }
        }

        // A non-empty "error" wins. Otherwise only the first detail message is used:
        // {"detail":[{"msg":""},{"msg":"b"}]} still yields the generic message.
        return when {
            errorText.isNotEmpty() ->  errorText
            else -> detailMessages.firstOrNull().takeUnless { it.isNullOrEmpty() } ?: error()
        }
    }

    /**
     * Only "en" and "ru" have their own text; every other language code gets the third message.
     */
    private fun error(): String = when (AppConfig.locale.language) {

        "en" -> "Invalid request. Call the number 00 1234567"
        "ru" -> "В запросе не переданы необходимые параметры. Обратитесь по номер 00 1234567"
        else -> "Barcha kerakli parametrlar so'rovda yuborilmadi. 00 1234567 raqam orqali bog'laning"
    }

    private fun connectionError(): String = when (AppConfig.locale.language) {
        "en" -> "Connection error. Please try again later"
        "ru" -> "Просим проверить интернет соединение и повторить снова"
        else -> "Internet aloqangizni tekshiring va qaytadan urinib ko'ring"
    }

    private fun internalError(): String = when (AppConfig.locale.language) {
        "en" -> "Acme internal error. Call the number 00 1234567"
        "ru" -> "Внутренняя ошибка. Обратитесь по номеру 00 1234567"
        else -> "Acme ichki xatolik. 00 1234567 raqam orqali bog'laning"
    }
}

/*
 * Connects the wallet SDK's HTTPClient interface to OkHttp. Each call builds a request from the
 * SDK's URL, method, headers and body, then sends it asynchronously. The result comes back through
 * the SDK's HTTPCallback on an OkHttp worker thread. Connection and read failures become an
 * HTTPException with reason Timeout or Unknown. Any response that arrives goes to onResponse with
 * its status code and body bytes, whatever the status.
 */
package uz.agrobank.mobile.ui.screen.solbeFen.torviNo.listeners

import com.quatalin.hce.http.HTTPCallback
import com.quatalin.hce.http.HTTPClient
import com.quatalin.hce.http.HTTPException
import com.quatalin.hce.http.HTTPResponse
import java.io.IOException
import java.io.InterruptedIOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * The HTTP client the wallet SDK calls its card-network servers through: each call is sent with
 * its method, headers and body, and the answer (status and bytes) or the failure goes back to the
 * SDK's callback.
 */
class CustomHttpClient(
    private val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()
) : HTTPClient {

    override fun call(url: String, method: String, headers: MutableMap<String, String>?, body: ByteArray?, callback: HTTPCallback) {
        // Upper-casing lets "post" and "POST" follow the same body rule below.
        val verb = method.uppercase()
        // OkHttp refuses a null body for POST, PUT and PATCH, so these get an empty one when the
        // SDK sends none; a GET without a body sends none. A given body takes the Content-Type
        // header as its media type, or none when that header is missing or cannot be parsed.
        val content = when {
            body != null -> body.toRequestBody(headers?.get("Content-Type")?.toMediaTypeOrNull())
            verb == "POST" || verb == "PUT" || verb == "PATCH" -> ByteArray(0).toRequestBody(null)
            else -> null
        }
        val request = Request.Builder().url(url).method(verb, content).apply {
            headers?.forEach { (name, value) -> header(name, value) }
        }.build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Socket timeouts arrive as InterruptedIOException subclasses, so a server silent
                // past the 30-second read timeout maps to Timeout. When the exception has no
                // message, the reason's name is used instead.
                val reason = if (e is InterruptedIOException) HTTPException.Reason.Timeout else HTTPException.Reason.Unknown
                callback.onFailure(HTTPException(reason, e.message ?: reason.name))
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    // Reading the body can fail partway; that failure goes down the same onFailure
                    // path, and return skips onResponse, so the SDK gets one callback. use closes
                    // the response in both cases.
                    val bytes = try { it.body?.bytes() ?: ByteArray(0) } catch (e: IOException) { onFailure(call, e); return }
                    callback.onResponse(HTTPResponse(it.code, bytes))
                }
            }
        })
    }
}

/*
 * Turns a filled HttpRequest into a single ktor request on the given client and returns the raw
 * response without checking its status.
 */
package app.auth.sdk

import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

/** Sends [api] through the SDK's client [state] (RequestHandler.stateFlow's client). */
class ApiCall(private val api: HttpRequest, private val state: HttpClient) {
    suspend fun execute(): HttpResponse = state.request {
        url(api.url)
        // Only POST maps to Post; any other bodyType goes out as GET.
        method = if (api.bodyType == RequestBodyType.POST) HttpMethod.Post else HttpMethod.Get
        api.headers.forEach { (name, value) -> header(name, value) }
        // Params become query parameters, added in the LinkedHashMap's insertion order.
        api.params.forEach { (name, value) -> parameter(name, value) }
        // A null body sends no body at all.
        api.body?.let { setBody(it) }
    }
}

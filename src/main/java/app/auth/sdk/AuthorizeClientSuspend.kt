package app.auth.sdk

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.flow.FlowCollector

// Reads the client authorization response body and hands it to the repository
internal class AuthorizeClientSuspend(
    private val repository: RequestHandler,
    private val input: FlowCollector<Any?>,
) {
    /**
     * Reads the response body before passing it, together with the response, to emitResponse.
     */
    suspend operator fun invoke(response: HttpResponse) {
        repository.emitResponse(input, response.bodyAsText(), response)
    }
}

/*
 * Sends a GET request to the OAuth2 authorization endpoint for one client id. The request asks for
 * a code with a fixed scope list and the strong method, then routes the response through the
 * repository. The repository's current state value is read once and passed to ApiCall. The success
 * step and the error step both write to the flow collector given to invoke.
 */
package app.auth.sdk

import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.flow.FlowCollector
import settings.AppConfig

// Requests an authorization code for the given client

internal class AuthorizeUrlSuspend(
    private val clientId: String,
    private val repository: RequestHandler,
) {
    suspend operator fun invoke(flow: FlowCollector<Any?>) {
        val state = repository.stateFlow.value
        // An environment value of 1 picks the first base address, and any other value picks the
        // second.
        val url = if (AppConfig.environment == 1) {
            "https://devmyid.uz/api/v1"
        } else {
            "https://myid.uz/api/v1"
        }
        val response: HttpResponse = ApiCall(
            api = HttpRequest().apply {
                this.url = "$url/oauth2/authorization"
                header("Content-Language", AppConfig.locale.language)
                param("client_id", clientId)
                param("response_type", "code")
                // The scopes go as one comma-separated parameter value.
                param("scope", "address,contacts,doc_data,common_data")
                param("method", "strong")
                bodyType = RequestBodyType.GET
            }, state = state
        ).execute()
        // AuthorizeSuspend reads the body and passes it to emitResponse, and sendRequest is given
        // AwaitResultSuspend for the error result.
        val handled = repository.handleSuccess(response, AuthorizeSuspend(repository, flow))
        repository.sendRequest(handled, AwaitResultSuspend(repository, flow))
    }
}

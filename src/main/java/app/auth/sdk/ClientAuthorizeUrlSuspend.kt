/*
 * POSTs an empty body to the OAuth2 authorize-client endpoint with the given oauth2_id. The
 * caller's Authorization value is sent as the header unchanged. The response then goes through the
 * repository in the same two steps as the code request, through AuthorizeClientSuspend and then
 * AwaitClientResultSuspend, both bound to the collector passed to invoke.
 */
package app.auth.sdk

import io.ktor.client.statement.HttpResponse
import io.ktor.client.utils.EmptyContent
import kotlinx.coroutines.flow.FlowCollector
import settings.AppConfig

// Authorizes the client with the given OAuth2 id

internal class ClientAuthorizeUrlSuspend(
    private val oauthId: String,
    private val authorization: String,
    private val repository: RequestHandler,
) {
    suspend operator fun invoke(flow: FlowCollector<Any?>) {
        val state = repository.stateFlow.value
        val response: HttpResponse = ApiCall(api = HttpRequest().apply {
            // The base address follows the same rule as the code request: environment 1 picks the
            // first one.
            this.url = "${if (AppConfig.environment == 1) "https://devmyid.uz/api/v1" else "https://myid.uz/api/v1"}/oauth2/authorize-client"
            param("oauth2_id", oauthId)
            header("Authorization", authorization)
            header("Content-Language", AppConfig.locale.language)
            body(EmptyContent)
            bodyType = RequestBodyType.POST
        }, state = state).execute()
        val handled = repository.handleSuccess(response, AuthorizeClientSuspend(repository, flow))
        repository.sendRequest(handled, AwaitClientResultSuspend(repository, flow))
    }
}

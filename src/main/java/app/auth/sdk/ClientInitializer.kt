package app.auth.sdk

import io.ktor.client.HttpClient
import app.auth.sdk.HttpClientConfig
import kotlinx.coroutines.Job

/**
 * Builds the shared HTTP client; instance is one reusable factory, but every invoke call creates a
 * new client with its own engine.
 */
class ClientInitializer : () -> HttpClient {
    companion object {
        val instance = ClientInitializer()
    }

    override fun invoke(): HttpClient {
        // The engine config is read from the client config, so ClientSetup must run before the
        // engine is built.
        val clientConfig = HttpClientConfig<d5.c_2>().apply(ClientSetup)
        val engine = d5.a_2(d5.c_2().apply(clientConfig.engineConfig))

        val client = HttpClient(engine, clientConfig)
        // The engine is created here, so it is closed together with the client
        client.coroutineContext[Job]!!.invokeOnCompletion { engine.close() }
        return client
    }
}

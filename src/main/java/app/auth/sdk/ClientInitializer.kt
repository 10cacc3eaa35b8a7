/*
 * Builds a Ktor HttpClient on an OkHttp engine that it creates itself. The shared
 * app.auth.sdk.HttpClientConfig block fills the client config, and that config's engineConfig then
 * sets up the engine. The companion instance can be passed wherever a no-argument client factory
 * is expected.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.auth.sdk

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.engine.okhttp.OkHttpEngine
import kotlinx.coroutines.Job

class ClientInitializer : () -> HttpClient {
    companion object {
        val instance = ClientInitializer()
    }

    override fun invoke(): HttpClient {
        val clientConfig = HttpClientConfig<OkHttpConfig>().apply(app.auth.sdk.HttpClientConfig)
        val engine = OkHttpEngine(OkHttpConfig().apply(clientConfig.engineConfig))

        val client = HttpClient(engine, clientConfig)
        // The engine is created here, so it is closed together with the client
        client.coroutineContext[Job]!!.invokeOnCompletion { engine.close() }
        return client
    }
}

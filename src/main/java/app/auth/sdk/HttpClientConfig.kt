package app.auth.sdk

import io.ktor.client.HttpClientConfig as ClientConfigBuilder
import io.ktor.client.plugins.HttpTimeout

// HTTP client setup: timeouts and no redirect following

internal object HttpClientConfig : (ClientConfigBuilder<*>) -> Unit {
    override fun invoke(config: ClientConfigBuilder<*>) {
        config.install(HttpTimeout, SessionTimeoutConfig)
        // Redirect responses reach the handlers instead of being followed automatically.
        config.followRedirects = false
    }
}

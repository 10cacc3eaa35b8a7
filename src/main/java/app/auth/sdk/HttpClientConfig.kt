package app.auth.sdk

import f5.r0_2

// HTTP client setup: timeouts and no redirect following

internal object HttpClientConfig : (ClientConfigBuilder) -> Unit {
    override fun invoke(config: ClientConfigBuilder) {
        config.install(r0_2.d, SessionTimeoutConfig)
        // Redirect responses reach the handlers instead of being followed automatically.
        config.followRedirects = false
    }
}

package app.auth.sdk

import io.ktor.client.plugins.HttpTimeout

// Request and socket timeouts of the HTTP client

internal object SessionTimeoutConfig : (HttpTimeout.HttpTimeoutCapabilityConfiguration) -> Unit {
    override fun invoke(config: HttpTimeout.HttpTimeoutCapabilityConfiguration) {
        // Whole request up to 120 seconds; socket inactivity up to 60 seconds.
        config.requestTimeoutMillis = 120000L
        config.socketTimeoutMillis = 60000L
    }
}

package app.auth.sdk

import f5.r0_2

// Request and socket timeouts of the HTTP client

internal object SessionTimeoutConfig : (r0_2.a_2) -> Unit {
    override fun invoke(config: r0_2.a_2) {
        // Whole request up to 120 seconds; socket inactivity up to 60 seconds.
        config.requestTimeoutMillis = 120000L
        config.socketTimeoutMillis = 60000L
    }
}

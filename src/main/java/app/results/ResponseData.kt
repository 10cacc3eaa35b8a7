package app.results

import io.ktor.http.Headers
import io.ktor.http.HttpStatusCode

/**
 * A successful response: its parsed body, headers and status.
 */
data class ResponseData(
    val body: Any?,
    val headers: Headers,
    val status: HttpStatusCode,
)

package app.results

import app.myid.ErrorResponse
import io.ktor.client.statement.HttpResponse

/**
 * A failed response together with the error built from it.
 */
class ErrorResult(
    val error: ErrorResponse,
    val response: HttpResponse,
)

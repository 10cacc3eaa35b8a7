/*
 * Forwards an ErrorResult's error unchanged to service.emitError, with no 429 handling.
 */
package app.auth.sdk

import kotlinx.coroutines.flow.FlowCollector
import app.results.ErrorResult

class StatusCollector(
    private val service: RequestHandler,
    private val source: FlowCollector<Any?>,
) : suspend (ErrorResult) -> Unit {
    override suspend fun invoke(result: ErrorResult) {
        service.emitError(source, result.error)
    }
}

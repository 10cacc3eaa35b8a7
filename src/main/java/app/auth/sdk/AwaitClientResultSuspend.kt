package app.auth.sdk

import app.results.ErrorResult
import kotlinx.coroutines.flow.FlowCollector

// Hands a failed client authorization result to the repository
internal class AwaitClientResultSuspend(
    private val repository: RequestHandler,
    private val input: FlowCollector<Any?>,
) {
    /**
     * Forwards the failed client result unchanged to handleRequest.
     */
    suspend operator fun invoke(result: ErrorResult) {
        repository.handleRequest(input, result)
    }
}

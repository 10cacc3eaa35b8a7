package app.auth.sdk

import app.results.ErrorResult
import kotlinx.coroutines.flow.FlowCollector

// Hands a failed authorization result to the repository
internal class AwaitResultSuspend(
    private val repository: RequestHandler,
    private val input: FlowCollector<Any?>,
) {
    /**
     * Forwards the failed result unchanged to handleRequest.
     */
    suspend operator fun invoke(result: ErrorResult) {
        repository.handleRequest(input, result)
    }
}

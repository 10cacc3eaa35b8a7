package app.auth.sdk

import kotlinx.coroutines.flow.FlowCollector

// Hands a flow error to the repository
internal class ErrorRecoverySuspend(
    private val mode: Int,
    private val repository: RequestHandler,
) {
    /**
     * mode is stored but not read here; every error goes to handleError.
     */
    suspend operator fun invoke(flow: FlowCollector<Any?>, error: Throwable) {
        repository.handleError(flow, error)
    }
}

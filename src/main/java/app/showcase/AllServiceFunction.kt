/*
 * Emits Result2.defaultResult() first, then runs AllServiceContinuation over repository.api
 * through CoroutineUtils.callApi and emits whatever Result2 it returns.
 */
package app.showcase

import app.remote.AllServiceContinuation
import app.error2.Result2
import app.flow.CoroutineUtils
import kotlinx.coroutines.flow.FlowCollector

class AllServiceFunction(
    private val repository: ShowCaseRepository
) {
    suspend operator fun invoke(collector: FlowCollector<Result2<*>>) {
        collector.emit(Result2.defaultResult<Any?>())
        val u = CoroutineUtils.callApi(
            AllServiceContinuation(
                repository.api,
            )
        )
        collector.emit(u)
    }
}

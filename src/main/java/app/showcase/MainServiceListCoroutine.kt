/*
 * Emits a default Result2 and then the main-service-list API result exactly as it was returned,
 * whatever its status, with no caching or mapping.
 */
package app.showcase

import app.error2.Result2
import app.flow.CoroutineUtils
import kotlinx.coroutines.flow.FlowCollector
import app.remote.MainServiceListContinuation

suspend fun MainServiceListCoroutine(
    collector: FlowCollector<Result2<*>>,
    repository: ShowCaseRepository
): Unit = run {
    run {
        var result: Result2<*>? = null
        collector.emit(Result2.defaultResult<Any?>())
        val reqResult = CoroutineUtils.callApi(MainServiceListContinuation(repository.api))
        result = reqResult as Result2<*>
        collector.emit(result)
    }
}

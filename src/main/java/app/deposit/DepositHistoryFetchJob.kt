/*
 * Requests deposit history through the deposit service with a query and JSON body, emitting a
 * default Result2 first and then the callApi result.
 */
package app.deposit

import com.google.gson.JsonObject
import app.error2.Result2
import kotlinx.coroutines.flow.FlowCollector
import app.flow.CoroutineUtils

class DepositHistoryFetchJob(
    private val repository: DepositDependencies,
    private val query: String,
    private val requestBody: JsonObject
) {
    suspend fun execute(collector: FlowCollector<Result2<Any?>>) {
        // initial state, emitted before the request runs
        collector.emit(Result2.defaultResult())
        val result = CoroutineUtils.callApi {
            repository.dependencies.depositService.getDepositHistory(query, requestBody)
        }
        // The unchecked cast widens the result to Result2<Any?> so that it matches the collector
        // type this job accepts.
        @Suppress("UNCHECKED_CAST")
        collector.emit(result as Result2<Any?>)
    }
}

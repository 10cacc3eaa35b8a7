/*
 * Runs the Paynet info request as two emissions into the caller's collector: first
 * Result2.defaultResult(), then whatever CoroutineUtils.callApi returns for a
 * PaynetInfoContinuation built from the repository's service, query and JSON body.
 */
package payinfo

import app.error2.Result2
import app.remote.PaynetInfoContinuation
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import app.flow.CoroutineUtils
import app.contributions.ContributionsRequestService as PayScreenRepository

internal class PaynetInfoFetcher(
    private val repository: PayScreenRepository,
    private val searchQuery: String,
    private val requestBody: JsonObject
) {
    suspend operator fun invoke(collector: FlowCollector<Result2<out Any?>>) {
        // Emitted before the call, so the collector receives a value while the request is still
        // pending.
        collector.emit(Result2.defaultResult())
        val apiService = repository.service
        val result = CoroutineUtils.callApi(PaynetInfoContinuation(apiService, searchQuery, requestBody))
        collector.emit(result)
    }
}

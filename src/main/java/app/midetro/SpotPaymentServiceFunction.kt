package app.midetro

import app.merchantinfo.MerchantIdInfoRepository
import app.remote.SpotPaymentInfoContinuation
import app.error2.Result2
import app.coroutines.CoroutineUtils
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a placeholder result first, then the result of one P-series request built from requestId
 * and payload, so a collector always receives exactly two values per invocation.
 */
class SpotPaymentServiceFunction(
    private val repository: MerchantIdInfoRepository,
    private val requestId: String,
    private val payload: JsonObject,
) {
    suspend operator fun invoke(collector: FlowCollector<Result2<Any>>) {
        collector.emit(Result2.defaultResult())
        val u = CoroutineUtils.execute(
            SpotPaymentInfoContinuation(
                api = repository.api,
                requestId = requestId,
                payload = payload,
            )
        )
        collector.emit(u)
    }
}

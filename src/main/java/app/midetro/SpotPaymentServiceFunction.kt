/*
 * Emits Result2.defaultResult() to the collector, then sends requestId and payload through
 * repository.cardInfo via CoroutineUtils.callApi and emits that result cast to Result2<Any>, so
 * each invoke yields two values unless the call throws.
 */
package app.midetro

import app.newcards.screen.CardHolder
import app.remote.SpotPaymentInfoContinuation
import app.error2.Result2
import app.flow.CoroutineUtils
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

class SpotPaymentServiceFunction(
    private val repository: CardHolder,
    private val requestId: String,
    private val payload: JsonObject,
) {
    suspend operator fun invoke(collector: FlowCollector<Result2<Any>>) {
        collector.emit(Result2.defaultResult())
        val u = CoroutineUtils.callApi(
            SpotPaymentInfoContinuation(
                dataSource = repository.cardInfo,
                text = requestId,
                body = payload,
            )
        )
        collector.emit(u as Result2<Any>)
    }
}

/*
 * Requests the card's balance through repository.state.mireLixBalanceContinuation. It emits a
 * default result first and then the callApi outcome, so a collector sees a placeholder before the
 * real answer.
 */
package app.mirelix

import app.error2.Result2
import app.flow.CoroutineUtils
import app.remote.*
import uz.agrobank.mobile.newDataModel.card.limit.balance.LimitCardBalanceModel
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

class MireLixBalanceFetch(
    private val repository: CardLimitState,
    private val cardId: String,
    private val requestBody: JsonObject
) {
    suspend operator fun invoke(collector: FlowCollector<Result2<LimitCardBalanceModel>>) {
        // emit the default state before the request
        collector.emit(Result2.defaultResult())
        // The request is passed as a lambda, so callApi runs it.
        val result = CoroutineUtils.callApi { repository.state.mireLixBalanceContinuation(cardId, requestBody) }
        collector.emit(result)
    }
}

/*
 * Loads the card's limit page with the card id and JSON body. Any collector passed in receives
 * exactly two values: a default result, then whatever CoroutineUtils.callApi returns for
 * repository.state.limitPage.
 */
package app.mirelix

import app.error2.Result2
import app.flow.CoroutineUtils
import app.remote.*
import uz.agrobank.mobile.newDataModel.card.limit.LimitScreenMainModel
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

class LimitPageCall(
    private val repository: CardLimitState,
    private val cardId: String,
    private val requestBody: JsonObject
) {
    suspend operator fun invoke(collector: FlowCollector<Result2<LimitScreenMainModel>>) {
        // emit the default state before the request
        collector.emit(Result2.defaultResult())
        // The lambda defers the request so that callApi decides when to run it.
        val result = CoroutineUtils.callApi { repository.state.limitPage(cardId, requestBody) }
        collector.emit(result)
    }
}

/*
 * Emits Result2.defaultResult and then the card list returned by the remote api into the caller's
 * collector; unlike the deposit calls, the response is emitted without a CoroutineUtils.callApi
 * wrapper.
 */
package app.velvitro.step1

import app.error2.Result2
import uz.agrobank.mobile.newDataModel.credit.creditCardModel.CreditCardModel
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

class VelviTroCardsCoroutine(
    private val repository: VelviTroFirstStepRepository,
    private val key: String,
    private val body: JsonObject,
) {
    suspend fun invoke(collector: FlowCollector<Result2<CreditCardModel>>) {
        collector.emit(Result2.defaultResult())
        collector.emit(repository.api.getVelviTroCards(key, body))
    }
}

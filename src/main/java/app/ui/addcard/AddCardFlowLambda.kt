package app.ui.addcard

import app.error2.Result2
import app.flow.CoroutineUtils
import app.remote.addCard
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

// Emits the default result, then the result of linking the card (sent with the checked SMS token).
class AddCardFlowLambda(
    val repository: CardInfoHolder,
    val plastId: String,
    val expiryDate: String,
    val jsonObject: JsonObject
) : suspend (FlowCollector<Result2<JsonObject>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result2<JsonObject>>) {
        collector.emit(Result2.defaultResult())
        collector.emit(CoroutineUtils.callApi { addCard(repository.info, plastId, expiryDate, jsonObject) })
    }
}

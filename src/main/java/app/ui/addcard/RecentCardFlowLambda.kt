/*
 * Runs as a flow body. invoke first emits the default Result2 so collectors see a starting state,
 * then emits what callApi returns for a RecentCardsCoroutine built from the holder's info, the
 * card hash and the request body.
 */
package app.ui.addcard

import app.error2.Result2
import app.flow.CoroutineUtils
import app.remote.RecentCardsCoroutine
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.newDataModel.card.recentCards.RecentCardResponse

// Emits the default result, then the cards the user recently sent money to.
class RecentCardFlowLambda(
    val repository: CardInfoHolder,
    val hashCard: String,
    val jsonObject: JsonObject
) : suspend (FlowCollector<Result2<RecentCardResponse>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result2<RecentCardResponse>>) {
        collector.emit(Result2.defaultResult())
        collector.emit(CoroutineUtils.callApi(RecentCardsCoroutine(repository.info, hashCard, jsonObject)))
    }
}

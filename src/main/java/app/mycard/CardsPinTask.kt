/*
 * Runs MyCardsPinFlow as a flow body on Dispatchers.IO, while CardsPinCollector writes results
 * back in the caller's context. The call returns once the flow completes.
 */
package app.mycard

import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.mycard.MyCardsScreenVM

suspend fun MyCardsScreenVM.cardsPin(
        cardId: String,
        request: JsonObject
) {
    flow(MyCardsPinFlow(repository = cardService, cardId, request))
            .flowOn(Dispatchers.IO)
            .collect(CardsPinCollector(vm = this))
}

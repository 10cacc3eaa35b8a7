/*
 * Runs MyCardsNotificationFlow as a flow body on Dispatchers.IO. CardsNotificationCollector
 * receives the results in the caller's context, and the call suspends until the flow completes.
 */
package app.mycard

import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.mycard.MyCardsScreenVM

suspend fun MyCardsScreenVM.cardsNotification(
        cardId: String,
        request: JsonObject
) {
    flow(MyCardsNotificationFlow(repository = cardService, cardId, request))
            .flowOn(Dispatchers.IO)
            .collect(CardsNotificationCollector(vm = this))
}

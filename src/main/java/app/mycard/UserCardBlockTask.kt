/*
 * Runs UserCardBlockCall as a flow body on Dispatchers.IO. UserCardBlockCollector receives the
 * results in the caller's context, and the call suspends until the flow completes.
 */
package app.mycard

import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.mycard.MyCardsScreenVM

suspend fun MyCardsScreenVM.getUserCardBlock(
        cardId: String,
        request: JsonObject
) {
    flow(UserCardBlockCall(repository = cardService, cardId, request))
            .flowOn(Dispatchers.IO)
            .collect(UserCardBlockCollector(vm = this))
}

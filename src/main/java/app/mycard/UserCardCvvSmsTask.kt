/*
 * Passes the card id, SMS code and request to UserCardCvvSmsCall and runs it as a flow body on
 * Dispatchers.IO. The call suspends while UserCardCvvSmsCollector stores each result.
 */
package app.mycard

import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.mycard.MyCardsScreenVM

suspend fun MyCardsScreenVM.getUserCardCVVSMS(
        cardId: String,
        smsCode: String,
        request: JsonObject
) {
    flow(UserCardCvvSmsCall(repository = cardService, cardId, smsCode, request))
            .flowOn(Dispatchers.IO)
            .collect(UserCardCvvSmsCollector(vm = this))
}

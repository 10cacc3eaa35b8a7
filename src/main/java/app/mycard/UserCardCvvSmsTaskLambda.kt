package app.mycard

import app.error2.Result2
import app.flow.CoroutineUtils
import app.remote.getUserCardCVVSMS
import com.google.gson.JsonObject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import uz.agrobank.mobile.ui.screen.mycard.MyCardsScreenVM

/**
 * The coroutine MyCardsScreenVM.sendRequest launches: asks the bank to send the SMS code that
 * opens the card's CVV (code, card id, body) and posts the default result, then the answer, to
 * requestResult.
 */
class UserCardCvvSmsTask(
    private val vm: MyCardsScreenVM,
    private val code: String,
    private val cardId: String,
    private val body: JsonObject,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        vm.requestResult.value = Result2.defaultResult()
        vm.requestResult.value = CoroutineUtils.callApi { vm.cardService.remote.getUserCardCVVSMS(code, cardId, body) }
    }
}

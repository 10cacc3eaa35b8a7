package addcard.sms

import app.error2.Result2
import app.flow.CoroutineUtils
import app.remote.getUserCardCVVSMS
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

/** Sends the card's SMS code again: emits the default result, then the send's result. */
suspend fun ResendOtpAddCardBlock(
    repository: StateHolder,
    uuid: String,
    cardUuid: String,
    body: JsonObject,
    collector: FlowCollector<Result2<JsonObject>>
) {
    collector.emit(Result2.defaultResult())
    collector.emit(CoroutineUtils.callApi { repository.state.getUserCardCVVSMS(uuid, cardUuid, body) })
}

package app.mycard

import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

class MyCardsNotificationFlow(
    private val repository: MyCardsScreenRepository,
    private val filter: String,
    private val body: JsonObject
) {
    suspend operator fun invoke(flow: FlowCollector<Result2<*>>) {
        // the initial state goes out before the request result
        flow.emit(Result2.defaultResult())
        val result = repository.remote.cardsNotificationCallBack(filter = filter, body = body)
        flow.emit(result)
    }
}

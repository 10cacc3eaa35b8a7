/*
 * Sends the update request through the mireLixUpdateCall function with the repository state, card
 * id and body. It emits a default result before the request and the callApi outcome after it.
 */
package app.mirelix

import app.error2.Result2
import app.flow.CoroutineUtils
import app.remote.*
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

class MireLixUpdateCall(
    private val repository: CardLimitState,
    private val cardId: String,
    private val requestBody: JsonObject
) {
    suspend operator fun invoke(collector: FlowCollector<Result2<JsonObject>>) {
        // emit the default state before the request
        collector.emit(Result2.defaultResult())
        // The call sits in a lambda so that callApi invokes it.
        val result = CoroutineUtils.callApi { mireLixUpdateCall(repository.state, cardId, requestBody) }
        collector.emit(result)
    }
}

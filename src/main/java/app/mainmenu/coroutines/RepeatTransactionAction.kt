/*
 * Emits the same two results as the P2P repeat action, but here the collector is fixed in the
 * constructor, invoke takes no arguments, and the call is a RepeatTransactionContinuation.
 */
package app.mainmenu.coroutines

import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import app.remote.RepeatTransactionContinuation

class RepeatTransactionAction(private val collector: FlowCollector<Result2<*>>, private val repository: MainMenuRepository, private val transactionId: String, private val body: JsonObject) {
    suspend operator fun invoke() {
        collector.emit(Result2.defaultResult<Any?>())
        collector.emit(app.flow.CoroutineUtils.callApi(
            RepeatTransactionContinuation(
                repository.api,
                transactionId,
                body
            )
        ))
    }
}

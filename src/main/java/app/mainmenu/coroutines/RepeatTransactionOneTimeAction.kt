/*
 * Emits a default Result2, then the result of RepeatTransactionOneTimeCall run through callApi
 * with the repository's api, transaction id and body; the collector comes from the constructor.
 */
package app.mainmenu.coroutines

import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import app.remote.RepeatTransactionOneTimeCall

class RepeatTransactionOneTimeAction(
    val collector: FlowCollector<Result2<*>>,
    val repository: MainMenuRepository,
    val transactionId: String,
    val body: JsonObject,
) {
    suspend operator fun invoke() {
        collector.emit(Result2.defaultResult<Any?>())
        collector.emit(app.flow.CoroutineUtils.callApi(
            RepeatTransactionOneTimeCall(
                repository.api,
                transactionId,
                body
            )
        ))
    }
}

/*
 * Emits a default Result2, then the result of running RepeatP2PRequestContinuation through callApi
 * with the repository's api, transaction id and body, into the collector passed to invoke.
 */
package app.mainmenu.coroutines

import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import app.remote.RepeatP2PRequestContinuation

class RepeatP2PRequestAction(
    val repository: MainMenuRepository,
    val transactionId: String,
    val body: JsonObject
) {
    suspend operator fun invoke(flowCollector: FlowCollector<Result2<*>>) {
        flowCollector.emit(Result2.defaultResult<Any?>())
        flowCollector.emit(app.flow.CoroutineUtils.callApi(
            RepeatP2PRequestContinuation(
                repository.api,
                transactionId,
                body
            )
        ))
    }
}

/*
 * Emits a default Result2 and then the outcome of the velvitro call, as two successive flow
 * values.
 */
package app.velvitro.insurance

import com.google.gson.JsonObject
import app.error2.Result2
import app.products.ApiRequests
import app.flow.CoroutineUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result2<*>>.GetVelvitroContinuation(
    repository: ApiRequests,
    clientId: String,
    loanId: String,
    body: JsonObject
) {
    // Collectors receive this default value before the call object is even built.
    emit(Result2.defaultResult<Any>())
    // loanId is passed twice, filling both id arguments.
    emit(CoroutineUtils.callApi(app.remote.VelvitroCoroutine(repository.api, clientId, loanId, loanId, body)))
}

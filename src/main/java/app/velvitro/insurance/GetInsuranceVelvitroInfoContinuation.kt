/*
 * Emits two values into a Result2 flow: a default result, then the value CoroutineUtils.callApi
 * returns for the insurance info request built from clientId, loanId and body.
 */
package app.velvitro.insurance

import com.google.gson.JsonObject
import app.error2.Result2
import app.products.ApiRequests
import app.flow.CoroutineUtils
import kotlinx.coroutines.flow.FlowCollector
import app.remote.getInsuranceVelvitroInfo

suspend fun FlowCollector<Result2<*>>.GetInsuranceVelvitroInfoContinuation(
    repository: ApiRequests,
    clientId: String,
    loanId: String,
    body: JsonObject
) {
    // Result2.defaultResult() is emitted before the velvitro insurance info request.
    emit(Result2.defaultResult<Any>())
    emit(CoroutineUtils.callApi { repository.api.getInsuranceVelvitroInfo(clientId, loanId, body) })
}

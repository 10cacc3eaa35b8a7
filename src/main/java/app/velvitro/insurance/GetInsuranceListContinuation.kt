package app.velvitro.insurance

import com.google.gson.JsonObject
import app.error2.Result2
import app.products.ApiRequests
import app.flow.CoroutineUtils
import kotlinx.coroutines.flow.FlowCollector
import app.remote.getInsuranceList

suspend fun FlowCollector<Result2<*>>.GetInsuranceListContinuation(
    repository: ApiRequests,
    clientId: String,
    loanId: String,
    loanDocId: String,
    body: JsonObject
) {
    // Result2.defaultResult() is emitted before the insurance list request with the three ids.
    emit(Result2.defaultResult<Any>())
    emit(CoroutineUtils.callApi { repository.api.getInsuranceList(clientId, loanId, loanDocId, body) })
}

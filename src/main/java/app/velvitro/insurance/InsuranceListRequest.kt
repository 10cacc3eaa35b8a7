package app.velvitro.insurance

import app.products.ApiRequests
import app.result.ApiResult
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The insurers' list as the flow RequestInsuranceListCoroutine collects: the loading state, then the answer of
 * the first commit's GetInsuranceListContinuation (the client's, the loan's and the loan document's ids).
 */
fun ApiRequests.requestInsuranceList(clientId: String, loanId: String, loanDocId: String, body: JsonObject): Flow<ApiResult> =
    flow { GetInsuranceListContinuation(this@requestInsuranceList, clientId, loanId, loanDocId, body) }

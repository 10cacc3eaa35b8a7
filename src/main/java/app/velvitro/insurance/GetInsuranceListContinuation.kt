package app.velvitro.insurance

import com.google.gson.JsonObject
import app.error2.Result2
import app.products.ApiRequests

suspend fun z8.g<Result2>.GetInsuranceListContinuation(
    repository: ApiRequests,
    clientId: String,
    loanId: String,
    loanDocId: String,
    body: JsonObject
) {
    // Result2.defaultResult() is passed to b before the insurance list request with the three ids.
    b(Result2.defaultResult())
    b(repository.api.InsuranceList(clientId,loanId,loanDocId,body))
}

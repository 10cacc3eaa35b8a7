package app.velvitro.insurance

import com.google.gson.JsonObject
import app.error2.Result2
import app.products.ApiRequests

suspend fun z8.g<Result2>.GetInsuranceVelvitroInfoContinuation(
    repository: ApiRequests,
    clientId: String,
    loanId: String,
    body: JsonObject
) {
    // Result2.defaultResult() is passed to b before the velvitro insurance info request.
    b(Result2.defaultResult())
    b(repository.api.InsuranceVelvitroInfo(clientId,loanId,body))
}

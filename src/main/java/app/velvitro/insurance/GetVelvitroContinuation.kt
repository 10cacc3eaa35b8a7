package app.velvitro.insurance

import com.google.gson.JsonObject
import app.error2.Result2
import app.products.ApiRequests

suspend fun z8.g<Result2>.GetVelvitroContinuation(
    repository: ApiRequests,
    clientId: String,
    loanId: String,
    body: JsonObject
) {
    b(Result2.defaultResult())
    // loanId is passed twice, filling both id arguments; repository is not used here.
    b(app.remote.VelvitroCoroutine(clientId,loanId,loanId,body))
}

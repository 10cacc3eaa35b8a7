package app.velvitro.insurance

import com.google.gson.JsonObject
import app.error2.Result2
import app.products.ApiRequests

suspend fun z8.g<Result2>.CheckGuarantorSmsCodeContinuation(repository: ApiRequests,smsCode:String, body: JsonObject) {
    // Result2.defaultResult() is always passed to b before the SMS code check call.
    b(Result2.defaultResult())
    b(app.remote.CheckGuarantSmsCodeCall(smsCode,body))
}

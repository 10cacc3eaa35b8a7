package app.velvitro.insurance

import com.google.gson.JsonObject
import app.error2.Result2
import app.products.ApiRequests

suspend fun z8.g<Result2>.ResendGuarantorOtpContinuation(repository: ApiRequests,id:String, body: JsonObject) {
    // Result2.defaultResult() is passed to b before the resend OTP request for this id.
    b(Result2.defaultResult())
    b(repository.api.ResendGuarantorOtpContinuation(id,body))
}

package app.velvitro.insurance

import com.google.gson.JsonObject
import app.error2.Result2
import app.products.ApiRequests
import app.flow.CoroutineUtils
import kotlinx.coroutines.flow.FlowCollector
import app.remote.resendGuarantorOtp

suspend fun FlowCollector<Result2<*>>.ResendGuarantorOtpContinuation(repository: ApiRequests,id:String, body: JsonObject) {
    // Result2.defaultResult() is emitted before the resend OTP request for this id.
    emit(Result2.defaultResult<Any>())
    emit(CoroutineUtils.callApi { resendGuarantorOtp(repository.api, id, body) })
}

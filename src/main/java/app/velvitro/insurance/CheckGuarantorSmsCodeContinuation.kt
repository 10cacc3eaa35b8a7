package app.velvitro.insurance

import com.google.gson.JsonObject
import app.error2.Result2
import app.products.ApiRequests
import app.flow.CoroutineUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result2<*>>.CheckGuarantorSmsCodeContinuation(repository: ApiRequests,smsCode:String, body: JsonObject) {
    // Result2.defaultResult() is always emitted before the SMS code check call.
    emit(Result2.defaultResult<Any>())
    emit(CoroutineUtils.callApi(app.remote.CheckGuarantSmsCodeCall(repository.api, smsCode, body)))
}

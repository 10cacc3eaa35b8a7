package app.products

import app.error2.Result2
import app.flow.CoroutineUtils
import app.velvitro.insurance.SetGuarantorContinuation
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The flows behind [ApiRequests]: each emits the starting (loading) result first, then the
 * result of its call.
 */
object ApiRequestFlows {

    /** POST v1/sms/send with the component code and the SMS token in the headers. */
    @JvmStatic
    fun sendSms(requests: ApiRequests, componentCode: String, smsToken: String, body: JsonObject): Flow<Result2<JsonObject>> = flow {
        emit(Result2.defaultResult())
        emit(CoroutineUtils.callApi { requests.api.p2pInterface.sendSmsCode(componentCode, smsToken, body) })
    }

    /** POST v1/sms/send, as the first commit's ApiRequests.postRequest ran it (app.injection.p2pPhoneInfo.SendSmsCoroutine). */
    @JvmStatic
    fun sendSmsCoroutine(requests: ApiRequests, componentCode: String, smsToken: String, body: JsonObject): Flow<Result2<*>> = flow {
        app.injection.p2pPhoneInfo.SendSmsCoroutine(requests, componentCode, smsToken, body)(this)
    }

    /** POST v1/velvitro/setGuarantor/{bpr_id}, through the first commit's SetGuarantorContinuation. */
    @JvmStatic
    fun setGuarantor(requests: ApiRequests, componentCode: String, bprId: String, bprIdHeader: String, body: JsonObject): Flow<Result2<*>> = flow {
        SetGuarantorContinuation(requests, componentCode, bprId, bprIdHeader, body)
    }
}

package uz.agrobank.mobile.ui.screen.auth.verifyOtp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error2.Result2
import app.flow.CoroutineUtils
import app.remote.checkSms
import app.otp.resendOtp
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import otp.PartnerDaoHolder

class VerifyOtpVM(val repository: PartnerDaoHolder) : ViewModel() {

    val resendOtpResponse = MutableLiveData<Result2<Any?>>()
    // Set by the resend timer: false while it runs, true once a new code may be asked for.
    val buttonResend = MutableLiveData<Boolean>()

    /** The answer to the code check: the next step (password or sign-up) and the SMS token. */
    val checkSmsResult = MutableLiveData<Result2<Any?>>()

    /** Checks the SMS code; [body] holds "smsCode" and the SMS token ("uuid"). */
    fun checkSms(componentCode: String, body: JsonObject) {
        viewModelScope.launch {
            checkSmsResult.value = Result2.defaultResult()
            @Suppress("UNCHECKED_CAST")
            checkSmsResult.value = CoroutineUtils.callApi { repository.api.remote.checkSms(componentCode, body) } as Result2<Any?>
        }
    }

    fun resendSms(phone: String, sessionId: String, requestBody: JsonObject) {
        viewModelScope.launch { resendOtp(phone, sessionId, requestBody) }
    }
}

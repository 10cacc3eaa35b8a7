package uz.agrobank.mobile.ui.screen.auth.verifyOtp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error2.Result2
import app.otp.resendOtp
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import otp.PartnerDaoHolder

class VerifyOtpVM(val repository: PartnerDaoHolder) : ViewModel() {

    val resendOtpResponse = MutableLiveData<Result2<Any?>>()
    // Set by the resend timer: false while it runs, true once a new code may be asked for.
    val buttonResend = MutableLiveData<Boolean>()

    fun resendSms(phone: String, sessionId: String, requestBody: JsonObject) {
        viewModelScope.launch { resendOtp(phone, sessionId, requestBody) }
    }
}

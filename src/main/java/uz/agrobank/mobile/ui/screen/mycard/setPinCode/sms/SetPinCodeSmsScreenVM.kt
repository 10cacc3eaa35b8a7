/*
 * Two LiveData fields carry results; SetPinCodeSmsScreen observes resultState. Each method starts
 * a coroutine in viewModelScope, so the work ends when the view model is cleared. It hands this
 * view model and its arguments to a pincode.sms helper and returns the launched Job.
 */
package uz.agrobank.mobile.ui.screen.mycard.setPinCode.sms

import addcard.sms.StateHolder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error2.Result2
import app.faq.FaqDependencies
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import pincode.sms.GetUserCardSetPinCodeVmCoroutine
import pincode.sms.ResendOtpAddCardCoroutine

/**
 * New card PIN confirmed by SMS: the result of setting the PIN and of sending the code again.
 */
class SetPinCodeSmsScreenVM(val dependencies: FaqDependencies, val addCardRepository: StateHolder) : ViewModel() {

    val resultState = MutableLiveData<Result2<JsonObject>>()
    val resultSink = MutableLiveData<Result2<JsonObject>>()

    /**
     * staff and body are passed through unchanged.
     */
    fun setPinCode(staff: String, body: JsonObject) = viewModelScope.launch {
        GetUserCardSetPinCodeVmCoroutine(this@SetPinCodeSmsScreenVM, staff, body)
    }

    /**
     * The screen passes "P5" as uuid and the card uuid in both cardUuid and body.
     */
    fun resendOtp(uuid: String, cardUuid: String, body: JsonObject) = viewModelScope.launch {
        ResendOtpAddCardCoroutine(this@SetPinCodeSmsScreenVM, uuid, cardUuid, body)
    }
}

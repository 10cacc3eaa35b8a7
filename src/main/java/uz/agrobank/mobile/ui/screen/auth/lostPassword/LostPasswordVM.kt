/*
 * Starts each backend call of the password screens in viewModelScope, so every call is cancelled
 * when the view model is cleared. Each call is an object that receives this view model and its
 * arguments and runs when invoked. The screen observes the three MutableLiveData fields for the
 * results.
 */
package uz.agrobank.mobile.ui.screen.auth.lostPassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error2.Result2
import app.regphone.RegPhoneRepository
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import lostpassword.coroutines.CheckPasswordScreenCoroutine
import lostpassword.coroutines.DeleteCardCoroutine
import lostpassword.coroutines.ForgetPasswordCoroutine
import lostpassword.coroutines.LostPasswordRepository
import lostpassword.coroutines.PasswordForgetCoroutine

/**
 * Log-in with the password after the PIN was dropped, and password recovery by SMS.
 */
class LostPasswordVM(
    val regPhoneRepository: RegPhoneRepository,
    val repository: LostPasswordRepository,
) : ViewModel() {

    val checkPasswordResult = MutableLiveData<Result2<Any?>>()
    val forgetPasswordResult = MutableLiveData<Result2<Any?>>()
    val passwordForgetResult = MutableLiveData<Result2<Any?>>()

    /**
     * Each call launches its own coroutine. Repeated calls start overlapping requests, and none of
     * them cancels an earlier one.
     */
    fun checkPassword(username: String, payload: JsonObject) {
        viewModelScope.launch { CheckPasswordScreenCoroutine(this@LostPasswordVM, username, payload)() }
    }

    fun forgetPassword(login: String, phone: String, payload: JsonObject) {
        viewModelScope.launch { ForgetPasswordCoroutine(this@LostPasswordVM, login, phone, payload)() }
    }

    /**
     * smsToken is the token that the screen read from the recovery SMS request's response.
     */
    fun passwordForget(login: String, smsToken: String, payload: JsonObject) {
        viewModelScope.launch { PasswordForgetCoroutine(this@LostPasswordVM, login, smsToken, payload)() }
    }

    fun deleteCards() {
        viewModelScope.launch { DeleteCardCoroutine(this@LostPasswordVM)() }
    }
}

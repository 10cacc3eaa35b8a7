package uz.agrobank.mobile.ui.screen.auth.regPhone

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.atm2.BankomatRepository
import app.error2.Result2
import app.flow.CoroutineUtils
import app.regphone.RegPhoneRepository
import app.remote.AuthContinuation
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

/**
 * The phone number step of sign-up and log-in: the backend sends an SMS code to the number and
 * answers with the SMS token and whether the number already has an account. The ATM repository
 * serves the ATM/branch list offered before signing in.
 */
class RegPhoneVM(val repository: RegPhoneRepository, val bankomatRepository: BankomatRepository) : ViewModel() {

    val signUpResult = MutableLiveData<Result2<Any?>>()

    /** Asks the backend to send the code to [phone] (12 digits, 998...). */
    fun signUp(phone: String) {
        val body = JsonObject()
        body.addProperty("phone", phone)
        viewModelScope.launch {
            signUpResult.value = Result2.defaultResult()
            @Suppress("UNCHECKED_CAST")
            signUpResult.value = CoroutineUtils.callApi(AuthContinuation(repository.api.remote, COMPONENT_CODE, "", body)) as Result2<Any?>
        }
    }

    companion object {
        const val COMPONENT_CODE = "U1"

        /** The digits of [text], with the country code 998 put in front of a 9-digit number. */
        fun normalizePhone(text: String): String {
            val digits = text.filter { it.isDigit() }
            return if (digits.length == 9) "998$digits" else digits
        }
    }
}

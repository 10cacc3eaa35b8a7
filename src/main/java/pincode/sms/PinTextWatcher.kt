/*
 * Auto-submits the SMS code on the set-pin screen. Whenever the OTP view holds exactly six
 * characters after a change, a one-second AutoSubmitTimer is started, and only the latest one is
 * kept in pending. When it finishes, it builds the request body from local storage, the screen's
 * card uuid and pin, and the entered code. It then launches the set-pin call in the view model's
 * scope.
 */
package pincode.sms

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import uz.agrobank.mobile.databinding.SmsCodeSetPinScreenBinding
import uz.agrobank.mobile.ui.screen.mycard.setPinCode.sms.SetPinCodeSmsScreen

class PinTextWatcher(private val screen: SetPinCodeSmsScreen):TextWatcher {
    /**
     * Timer for a six-character code that is waiting to be sent; null when nothing is waiting.
     */
    private var pending: AutoSubmitTimer? = null

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        val binding = screen.binding as SmsCodeSetPinScreenBinding
        // each edit drops the submit still waiting, so one code is sent once six characters are entered
        pending?.cancel()
        pending = null
        if (binding.verifyOtpPinView.text != null && binding.verifyOtpPinView.text?.length == 6){
            pending = AutoSubmitTimer(screen).also { it.start() }
        }
    }

    override fun afterTextChanged(editable: Editable?) {}

    /**
     * Total time and tick interval are both 1000 ms, so all the work sits in onFinish, about a
     * second after start.
     */
    class AutoSubmitTimer(private val screen: SetPinCodeSmsScreen):CountDownTimer(1000,1000){
        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {
            try {
                val body = JsonObject()
                val localStorage = screen.localStorage
                body.addProperty("uuid", localStorage.user_uuid)
                body.addProperty("cardUuid", screen.cardUuid)
                val binding = screen.binding as SmsCodeSetPinScreenBinding
                body.addProperty("smsCode", binding.verifyOtpPinView.text.toString())
                body.addProperty("pin", screen.pin)

                val m = screen.viewModel()

                // The launch is tied to the view model's scope, not to this timer, and staff is
                // passed as an empty string.
                m.viewModelScope.launch {
                    GetUserCardSetPinCodeVmCoroutine(
                        m,
                        "",
                      body,
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }
}

/*
 * Drives the SMS set-pin screen from two observed streams, chosen by every. Countdown text updates
 * the timer label and locks code entry once it reads 00:00. Set-pin results toggle the loading
 * indicator, either reset the timer views and open the success screen, or show an error dialog.
 * Views are reached by casting screen.binding to SmsCodeSetPinScreenBinding at each use.
 */
package pincode.sms

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.Observer
import app.error2.Result2
import com.google.gson.JsonObject
import app.callbacks.ResultStatus
import utils.UiUtils
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.SmsCodeSetPinScreenBinding
import uz.agrobank.mobile.ui.screen.mycard.setPinCode.sms.SetPinCodeSmsScreen

// every == 0 observes the countdown text, any other value observes the set-pin result
class SetPinCodeSmsObserver(
    private val screen: SetPinCodeSmsScreen,
    private val every: Int
):Observer<Any?>{
    override fun onChanged(value: Any?) {
        when(every){
            0 -> {
                val secondsUntilFinished = value as String?
                        val binding = screen.binding as SmsCodeSetPinScreenBinding
                        binding.timer.text = secondsUntilFinished

                        // Input is disabled only on the exact string 00:00; any other text,
                        // including null, re-enables it.
                        if (secondsUntilFinished == "00:00") {

                            binding.verifyOtpPinView.isEnabled = false
                        } else {
                            binding.verifyOtpPinView.isEnabled = true
                        }
            }
            else -> {
                // Every value outside the countdown branch must be a Result2, or this cast throws;
                // statuses not matched below do nothing.
                val result = value as Result2<*>

                when(result.status){

                    ResultStatus.SUCCESS -> {
                        UiUtils.hideLoading()
                        val binding = screen.binding as SmsCodeSetPinScreenBinding
                        // The timer and account views are shown, the resend control is hidden and
                        // the timer is restarted before the data check, so these happen even when
                        // navigation is skipped.
                        UiUtils.show(binding.timer)
                        UiUtils.hide(binding.replayOtp)
                        UiUtils.show(binding.accountNumber)
                        screen.startTimer()
                        try {
                            if (result.data == null) return
                            val data = result.data as JsonObject
                            val bundle = Bundle()
                            // The message is read from data.message in the response; if it is
                            // missing, the text argument for setPinCodeSuccessScreen is empty.
                            val text = data.get("data")?.asJsonObject?.get("message")?.asString
                            bundle.putString("text",text ?: "")
                            screen.findNavController().navigate(R.id.setPinCodeSuccessScreen, bundle,null)
                        } catch (e:Exception) {
                            // Parse or navigation failures are only printed, leaving the user on
                            // this screen.
                            e.printStackTrace()
                        }
                    }
                    ResultStatus.ERROR -> {
                        UiUtils.hideLoading()
                        try {
                            val dataError = result.dataError
                            screen.twoTypeErrorDialog(
                                dataError,
                                context = screen.requireContext(),
                                fragmentManager = screen.childFragmentManager
                            )
                            return
                        } catch (e:Exception) {
                            e.printStackTrace()
                        }
                    }
                    ResultStatus.LOADING -> {
                        UiUtils.showLoading(screen.requireContext(), false)
                    }
                }
            }
        }

    }
}

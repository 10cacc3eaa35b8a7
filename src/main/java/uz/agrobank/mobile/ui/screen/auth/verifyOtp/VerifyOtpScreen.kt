/*
 * Runs the SMS code step: OtpTextWatcher watches the input, and a ResendTimer that receives this
 * screen is started when the view is created and again after each resend. The timerText and
 * buttonResend values are observed to show the countdown and to enable or disable the resend
 * button. Code-check results go to showCheck, which on success opens the password screen with the
 * token and the isRegistered flag. A successful resend replaces the stored token and restarts the
 * countdown. The timer is cancelled with the view.
 */
package uz.agrobank.mobile.ui.screen.auth.verifyOtp

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.error2.Result2
import app.otp.BaseHiltBindingFragment
import app.otp.OtpTextWatcher
import app.otp.ResendTimer
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import ov.setDebouncedClick
import utils.UiUtils
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.VerifyOtpScreenBinding

/**
 * The SMS code of sign-up or log-in: six digits are sent on their own (after a second), a new code
 * may be asked for once the one-minute timer has run out; the right code leads to the password.
 * The SMS token of the phone number is kept in the settings (user_uuid).
 */
class VerifyOtpScreen : BaseHiltBindingFragment<VerifyOtpScreenBinding>(VerifyOtpScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: VerifyOtpVM by viewModels()

    /** The text of the resend timer ("0:59" ... "00:00"). */
    @JvmField
    val timerText = MutableLiveData<String>()

    /**
     * Keeps the running timer so a restart or onDestroyView can cancel it.
     */
    private var timer: ResendTimer? = null

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {
        // The countdown starts as soon as the view exists, before any resend.
        startTimer()
    }

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        // Focuses the input so the code can be typed right away.
        binding.smsCodeInput.requestFocus()
    }

    override fun actions() {
        binding.smsCodeInput.addTextChangedListener(OtpTextWatcher(this))
        binding.resend.setDebouncedClick(500) {
            // The stored SMS token is passed as the session id, or an empty string if none is
            // stored.
            viewModel.resendSms(COMPONENT_CODE, localStorage.user_uuid.orEmpty(), JsonObject())
        }
    }

    override fun listenEvents() {
        // The countdown text reaches the view only while the view's lifecycle is active.
        timerText.observe(viewLifecycleOwner) { binding.timerText.text = it }
        viewModel.buttonResend.observe(viewLifecycleOwner) { binding.resend.isEnabled = it }
        viewModel.checkSmsResult.observe(viewLifecycleOwner) { showCheck(it) }
        viewModel.resendOtpResponse.observe(viewLifecycleOwner) { result ->
            when (ResultStatus.statusCode(result.status)) {
                0 -> {
                    UiUtils.hideLoading()
                    // A fresh token from the resend replaces user_uuid, and the countdown
                    // restarts.
                    dataOf(result)?.get("token")?.asString?.let { localStorage.user_uuid = it }
                    startTimer()
                }
                1 -> {
                    UiUtils.hideLoading()
                    twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                }
                // This observer has no loading branch, so status 3 shows nothing for a resend.
                2 -> UiUtils.showNetworkError(requireContext(), false)
            }
        }
    }

    override fun onDestroyView() {
        // Stops the timer along with the view, so it does not keep running against a view that is
        // gone.
        timer?.cancel()
        super.onDestroyView()
    }

    private fun startTimer() {
        // Cancelling the previous timer first keeps only one countdown running after a resend.
        timer?.cancel()
        timer = ResendTimer(this).also { it.start() }
    }

    private fun dataOf(result: Result2<Any?>) =
        (result.data as? JsonObject)?.get("data")?.takeIf { it.isJsonObject }?.asJsonObject

    private fun showCheck(result: Result2<Any?>) {
        when (ResultStatus.statusCode(result.status)) {
            0 -> {
                UiUtils.hideLoading()
                val params = Bundle()
                // Falls back to the stored user_uuid, or to an empty string, when the answer
                // carries no token.
                params.putString("token", dataOf(result)?.get("token")?.asString ?: localStorage.user_uuid.orEmpty())
                // True only when the answer holds isRegistered as true; a missing value counts as
                // false.
                params.putBoolean("isRegistered", dataOf(result)?.get("isRegistered")?.asBoolean == true)
                findNavController().navigate(R.id.mainPasswordScreen, params)
            }
            1 -> {
                UiUtils.hideLoading()
                // Empties the rejected code so a new one can be typed.
                binding.smsCodeInput.text?.clear()
                twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
            }
            2 -> UiUtils.showNetworkError(requireContext(), false)
            3 -> UiUtils.showLoading(requireContext(), false)
        }
    }

    companion object {
        const val COMPONENT_CODE = "U3"
    }
}

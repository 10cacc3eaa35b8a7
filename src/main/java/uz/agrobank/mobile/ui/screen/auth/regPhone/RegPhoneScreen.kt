/*
 * Reads a phone number, normalizes it with RegPhoneVM.normalizePhone, stores it and asks the view
 * model to send the code. The view model's signUpResult then drives the screen by status code: 0
 * keeps the returned token and opens the code screen with the stored phone, 1 shows the backend's
 * error dialog, 2 a network error, and 3 the loader.
 */
package uz.agrobank.mobile.ui.screen.auth.regPhone

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import app.regphone.RegPhoneBaseFragment
import com.google.gson.JsonObject
import ov.setDebouncedClick
import utils.UiUtils
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.RegPhoneScreenBinding

/**
 * The phone number to sign up or log in with: a number of 12 digits (or 9 without the country code)
 * is sent; the backend's SMS token is kept (user_uuid) and the code is asked for next.
 */
class RegPhoneScreen : RegPhoneBaseFragment<RegPhoneScreenBinding>(RegPhoneScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: RegPhoneVM by viewModels()

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        // Prefills the number stored on the last attempt.
        binding.regPhoneInput.setText(localStorage.phoneNumber)
    }

    override fun actions() {
        binding.regNext.setDebouncedClick(500) {
            // Example: "90 123 45 67" has 9 digits and becomes "998901234567", which is 12 digits.
            val phone = RegPhoneVM.normalizePhone(binding.regPhoneInput.text.toString())
            // Any other length, such as 10 digits, only marks the input with the hint text, and
            // nothing is sent.
            if (phone.length != 12) {
                binding.regPhoneInput.error = getString(R.string.phone_hint)
            } else {
                // The number is stored before the request because the success branch reads it back
                // from localStorage to pass it on.
                localStorage.phoneNumber = phone
                viewModel.signUp(phone)
            }
        }
    }

    override fun listenEvents() {
        viewModel.signUpResult.observe(viewLifecycleOwner) { result ->
            when (ResultStatus.statusCode(result.status)) {
                0 -> {
                    UiUtils.hideLoading()
                    // The token is read from the nested "data" object; if that object or its token
                    // is missing, user_uuid keeps its earlier value.
                    val data = (result.data as? JsonObject)?.get("data")?.takeIf { it.isJsonObject }?.asJsonObject
                    data?.get("token")?.asString?.let { localStorage.user_uuid = it }
                    val params = Bundle()
                    params.putString("phone", localStorage.phoneNumber)
                    findNavController().navigate(R.id.verifyOtpScreen, params)
                }
                1 -> {
                    UiUtils.hideLoading()
                    twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                }
                2 -> UiUtils.showNetworkError(requireContext(), false)
                3 -> UiUtils.showLoading(requireContext(), false)
            }
        }
    }
}

package uz.agrobank.mobile.ui.screen.auth.lostPassword

import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.error2.Result2
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import lostpassword.coroutines.HiltLostPasswordFragment
import ov.hide
import ov.hideKeyboard
import ov.setDebouncedClick
import ov.show
import utils.UiUtils
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.LastPasswordScreenBinding

/**
 * Log-in with the account password, opened when the PIN code was forgotten or dropped. The right
 * password leads to a new PIN code; "forgot the password" asks the backend for a recovery SMS.
 * The call-centre, branches and support rows lead to the branch map and the support chat.
 */
class LostPasswordScreen :
    HiltLostPasswordFragment<LastPasswordScreenBinding>(LastPasswordScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: LostPasswordVM by viewModels()

    /** True when the screen was opened because the PIN was forgotten. */
    var forgotPinCode = false

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {
        forgotPinCode = arguments?.getBoolean("forgot_pincode", false) ?: false
    }

    override fun onBeforeResume() {}

    override fun onBeforeStop() {
        activity?.hideKeyboard()
    }

    override fun initView() {
        binding.errorPasswordText.hide()
        binding.nextButton.isEnabled = false
    }

    override fun actions() {
        binding.vveditParolInput.doAfterTextChanged {
            binding.errorPasswordText.hide()
            binding.nextButton.isEnabled = !it.isNullOrBlank()
        }
        binding.nextButton.setDebouncedClick(500) {
            val body = JsonObject()
            body.addProperty("password", binding.vveditParolInput.text.toString())
            viewModel.checkPassword(localStorage.phone ?: "", body)
        }
        binding.zabilParolText.setDebouncedClick(500) {
            val body = JsonObject()
            body.addProperty("phone", localStorage.phone ?: "")
            viewModel.forgetPassword(localStorage.phone ?: "", "", body)
        }
        binding.viewToolBarBack.setDebouncedClick(500) { findNavController().popBackStack() }
        binding.atmBranchLayout.setDebouncedClick(500) {
            findNavController().navigate(R.id.bankomatFragment, null, null)
        }
        binding.supportLayout.setDebouncedClick(500) {
            findNavController().navigate(R.id.chatMainScreen, null, null)
        }
    }

    override fun listenEvents() {
        viewModel.checkPasswordResult.observe(viewLifecycleOwner) { onPasswordChecked(it) }
        viewModel.forgetPasswordResult.observe(viewLifecycleOwner) { onRecoveryAsked(it) }
    }

    fun onPasswordChecked(result: Result2<Any?>) {
        when (result.status) {
            ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
            ResultStatus.SUCCESS -> {
                UiUtils.hideLoading()
                if (forgotPinCode) findNavController().navigate(R.id.createNewPinCodeScreen, null, null)
                else findNavController().navigate(R.id.mainScreen, null, null)
            }
            else -> {
                UiUtils.hideLoading()
                binding.errorPasswordText.text = result.dataError?.message ?: result.message
                binding.errorPasswordText.show()
            }
        }
    }

    fun onRecoveryAsked(result: Result2<Any?>) {
        when (result.status) {
            ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
            ResultStatus.SUCCESS -> {
                UiUtils.hideLoading()
                val message = ((result.data as? JsonObject)?.get("message"))?.toString().orEmpty()
                showErrorDialog(requireContext(), getString(R.string.success_message_edit), message)
            }
            else -> {
                UiUtils.hideLoading()
                twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
            }
        }
    }
}

/*
 * Handles log-in by password and password recovery by SMS through three LiveData results of
 * LostPasswordVM. Typing in the password field enables the next button and hides any error. The
 * button sends the password, and a success leads to creating a PIN code. The forgot-password row
 * asks for a recovery SMS; its success opens a dialog that collects the code and a new password
 * and sends them with the SMS token. That success stores the session and also leads to the PIN
 * code step. A failed password check shows its error under the field; a failed recovery step opens
 * the shared error dialog.
 */
package uz.agrobank.mobile.ui.screen.auth.lostPassword

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.app.AlertDialog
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
 * password leads to a new PIN code; "forgot the password" asks the backend for a recovery SMS, whose
 * code and a new password ([LostPasswordVM.passwordForget]) then log in and lead to a new PIN code.
 * The call-centre, branches and support rows lead to the branch map and the support chat.
 */
class LostPasswordScreen :
    HiltLostPasswordFragment<LastPasswordScreenBinding>(LastPasswordScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: LostPasswordVM by viewModels()

    /** True when the screen was opened because the PIN was forgotten. */
    var forgotPinCode = false

    /** The step that takes the recovery SMS's code and the new password, while it shows. */
    var recoveryDialog: AlertDialog? = null

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {
        // Read once when the view is created; a missing bundle and a missing key both give false.
        forgotPinCode = arguments?.getBoolean("forgot_pincode", false) ?: false
    }

    override fun onBeforeResume() {}

    override fun onBeforeStop() {
        // Hides the keyboard on leaving, so it does not stay open over the next screen.
        activity?.hideKeyboard()
    }

    override fun initView() {
        binding.errorPasswordText.hide()
        // Starts disabled. Only non-blank input enables it, so a blank password is never sent.
        binding.nextButton.isEnabled = false
    }

    override fun actions() {
        binding.vveditParolInput.doAfterTextChanged {
            binding.errorPasswordText.hide()
            // Typing clears a previous error at once.
            binding.nextButton.isEnabled = !it.isNullOrBlank()
        }
        binding.nextButton.setDebouncedClick(500) {
            val body = JsonObject()
            body.addProperty("password", binding.vveditParolInput.text.toString())
            // When no phone is stored, an empty string is sent as the login.
            viewModel.checkPassword(localStorage.phone ?: "", body)
        }
        binding.zabilParolText.setDebouncedClick(500) {
            val body = JsonObject()
            body.addProperty("phone", localStorage.phone ?: "")
            // The stored phone goes both as the login and inside the body.
            viewModel.forgetPassword(localStorage.phone ?: "", "", body)
        }
        binding.viewToolBarBack.setDebouncedClick(500) { findNavController().popBackStack() }
        binding.atmBranchLayout.setDebouncedClick(500) {
            // Both rows open other destinations without arguments; going back returns here.
            findNavController().navigate(R.id.bankomatFragment, null, null)
        }
        binding.supportLayout.setDebouncedClick(500) {
            findNavController().navigate(R.id.chatMainScreen, null, null)
        }
    }

    override fun listenEvents() {
        // Each result handler maps LOADING to the spinner, SUCCESS to the next step and any other
        // status to an error.
        viewModel.checkPasswordResult.observe(viewLifecycleOwner) { onPasswordChecked(it) }
        viewModel.forgetPasswordResult.observe(viewLifecycleOwner) { onRecoveryAsked(it) }
        viewModel.passwordForgetResult.observe(viewLifecycleOwner) { onPasswordRecovered(it) }
    }

    override fun onDestroyView() {
        // The dialog is bound to this view's context. Dismissing it here keeps it from outliving
        // the view, and clearing the field lets the next showRecoveryStep start fresh.
        recoveryDialog?.dismiss()
        recoveryDialog = null
        super.onDestroyView()
    }

    fun onPasswordChecked(result: Result2<Any?>) {
        when (result.status) {
            ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
            ResultStatus.SUCCESS -> {
                UiUtils.hideLoading()
                if (forgotPinCode) findNavController().navigate(R.id.createNewPinCodeScreen, null, null)
                else findNavController().navigate(R.id.createNewPinCodeScreen, null, null)
            }
            else -> {
                UiUtils.hideLoading()
                // The backend's error message is used first; the result's own message is the
                // fallback.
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
                // Reads data.token from the response body. A body that is not a JsonObject, or a
                // data field that is missing or not an object, gives an empty token.
                val data = (result.data as? JsonObject)?.get("data")?.takeIf { it.isJsonObject }?.asJsonObject
                showRecoveryStep(data?.get("token")?.asString.orEmpty())
            }
            else -> {
                UiUtils.hideLoading()
                twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
            }
        }
    }

    /** The recovery SMS was sent under [smsToken]: its code and the new password are asked for. */
    fun showRecoveryStep(smsToken: String) {
        // Closes any earlier dialog first, so repeated requests leave only one dialog open, tied
        // to the newest token.
        recoveryDialog?.dismiss()
        val step = layoutInflater.inflate(R.layout.password_recovery, null)
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.recovery_title)
            .setView(step)
            .create()
        // The code is trimmed and the password is sent as typed; both go with the SMS token and
        // the stored phone.
        step.findViewById<View>(R.id.recovery_send)!!.setDebouncedClick(500) {
            val body = JsonObject()
            body.addProperty("code", step.findViewById<EditText>(R.id.recovery_code)!!.text.toString().trim())
            body.addProperty("password", step.findViewById<EditText>(R.id.recovery_password)!!.text.toString())
            // The dialog stays open while the request runs. Only a success closes it, so after an
            // error the user can correct the fields and send again.
            viewModel.passwordForget(localStorage.phone ?: "", smsToken, body)
        }
        recoveryDialog = dialog
        dialog.show()
    }

    /** The new password is set: the session is kept and, as after the password, a new PIN code is set. */
    fun onPasswordRecovered(result: Result2<Any?>) {
        when (result.status) {
            ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
            ResultStatus.SUCCESS -> {
                UiUtils.hideLoading()
                recoveryDialog?.dismiss()
                recoveryDialog = null
                val data = (result.data as? JsonObject)?.get("data")?.takeIf { it.isJsonObject }?.asJsonObject
                val tokens = data?.get("tokens")?.takeIf { it.isJsonObject }?.asJsonObject
                // Each token and the uuid is stored only when the response contains it; otherwise
                // the value stored earlier remains.
                tokens?.get("access_token")?.asString?.let { localStorage.token = it }
                tokens?.get("refresh_token")?.asString?.let { localStorage.refreshToken = it }
                data?.get("uuid")?.asString?.let { localStorage.user_uuid = it }
                // The session is marked as logged in before moving on to the PIN code.
                localStorage.isLoggedIn = true
                if (forgotPinCode) findNavController().navigate(R.id.createNewPinCodeScreen, null, null)
                else findNavController().navigate(R.id.createNewPinCodeScreen, null, null)
            }
            else -> {
                UiUtils.hideLoading()
                twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
            }
        }
    }
}

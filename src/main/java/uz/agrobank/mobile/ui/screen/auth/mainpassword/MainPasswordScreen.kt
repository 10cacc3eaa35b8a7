package uz.agrobank.mobile.ui.screen.auth.mainpassword

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import utils.UiUtils
import uz.agrobank.mobile.R
import ov.hideKeyboard
import ui.mainpassword.MainPasswordHiltFragment
import uz.agrobank.mobile.databinding.MainPasswordScreenBinding

/**
 * Password entry: every change of the field is checked against the password rules of
 * [MainPasswordVerifyVM]; the field shows the VM's error text while a new user's password breaks a rule.
 * The keyboard's done action sends the password of the phone confirmed by SMS (argument "token"):
 * a known user's password is checked, a new user's one (which must keep the rules) creates the
 * account; the session's tokens are kept and the PIN code is set next.
 */
class MainPasswordScreen :
    MainPasswordHiltFragment<MainPasswordScreenBinding>(MainPasswordScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: MainPasswordVerifyVM by viewModels()

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {
        activity?.hideKeyboard()
    }

    override fun initView() {
        // The text shown while a new password breaks a rule (as the password change shows it).
        viewModel.errorText.value = getString(R.string.invalid_password)
        binding.passwordInput.requestFocus()
    }

    override fun actions() {
        binding.passwordInput.doAfterTextChanged {
            viewModel.validatePassword(it?.toString().orEmpty())
        }
        binding.passwordInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) sendPassword()
            actionId == EditorInfo.IME_ACTION_DONE
        }
    }

    /** Sends the password; a new user's one must keep the rules first. */
    fun sendPassword() {
        val password = binding.passwordInput.text?.toString().orEmpty()
        if (password.isEmpty() || (!registered() && viewModel.isValid.value != true)) return
        val token = arguments?.getString("token") ?: localStorage.user_uuid.orEmpty()
        viewModel.verifyPassword(COMPONENT_CODE, token, password)
    }

    /** A known user's password is only checked by the backend; a new one must keep the rules. */
    private fun registered() = arguments?.getBoolean("isRegistered") == true

    override fun listenEvents() {
        viewModel.isValid.observe(viewLifecycleOwner) { valid ->
            binding.passwordInput.error = if (valid || registered()) null else viewModel.errorText.value
        }
        viewModel.verifyResult.observe(viewLifecycleOwner) { result ->
            when (ResultStatus.statusCode(result.status)) {
                0 -> {
                    UiUtils.hideLoading()
                    val data = (result.data as? JsonObject)?.get("data")?.takeIf { it.isJsonObject }?.asJsonObject
                    val tokens = data?.get("tokens")?.takeIf { it.isJsonObject }?.asJsonObject
                    tokens?.get("access_token")?.asString?.let { localStorage.token = it }
                    tokens?.get("refresh_token")?.asString?.let { localStorage.refreshToken = it }
                    data?.get("uuid")?.asString?.let { localStorage.user_uuid = it }
                    localStorage.isLoggedIn = true
                    findNavController().navigate(R.id.createNewPinCodeScreen)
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

    companion object {
        const val COMPONENT_CODE = "U4"
    }
}

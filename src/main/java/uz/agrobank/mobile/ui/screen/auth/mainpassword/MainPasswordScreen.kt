package uz.agrobank.mobile.ui.screen.auth.mainpassword

import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import app.prefs2.AppPreferences
import ov.hideKeyboard
import ui.mainpassword.MainPasswordHiltFragment
import uz.agrobank.mobile.databinding.MainPasswordScreenBinding

/**
 * Password entry: every change of the field is checked against the password rules of
 * [MainPasswordVerifyVM]; the field shows the VM's error text while the password breaks a rule.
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
        binding.passwordInput.requestFocus()
    }

    override fun actions() {
        binding.passwordInput.doAfterTextChanged {
            viewModel.validatePassword(it?.toString().orEmpty())
        }
    }

    override fun listenEvents() {
        viewModel.isValid.observe(viewLifecycleOwner) { valid ->
            binding.passwordInput.error = if (valid) null else viewModel.errorText.value
        }
    }
}

package uz.agrobank.mobile.ui.screen.profile.editPassword

import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import app.editpassword.EditParolObserver
import app.editpassword.PasswordChangeObserver
import app.editpassword.HiltEditPasswordFragment
import app.prefs2.AppPreferences
import ov.setDebouncedClick
import utils.UiUtils
import uz.agrobank.mobile.databinding.EditPinCodeScreenBinding

/**
 * Changing the password: the rules tick off as the new password is typed, the button is enabled
 * once they all hold and the confirmation matches; the answer's new tokens are kept.
 */
class EditParolScreen : HiltEditPasswordFragment<EditPinCodeScreenBinding>(EditPinCodeScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: EditParolVM by viewModels()

    var isPasswordValid = false
    var viewReady = false
    /** Whether the change may be sent. */
    val placeOrderModel = MutableLiveData(false)

    /** The new password keeps the rules / the confirmation matches it (PasswordChangeObserver kind 0). */
    var firstFieldValid = false
    var secondFieldValid = false

    /** Both fields are valid: the password may be sent. */
    val canSubmit = MutableLiveData(false)

    fun viewModel(): EditParolVM = viewModel

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {
        viewReady = true
    }

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.nextButton.isEnabled = false
        binding.passwordInsert2.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) viewModel.showErrors.value = true }
    }

    override fun actions() {
        binding.passwordInsert2.doAfterTextChanged { viewModel.setPassword(it?.toString().orEmpty()) }
        binding.confirmPasswordInput.doAfterTextChanged { viewModel.setConfirmPassword(it?.toString().orEmpty()) }
        binding.nextButton.setDebouncedClick(500) {
            UiUtils.showLoading(requireContext(), false)
            viewModel.changePassword(null)
        }
    }

    override fun listenEvents() {
        viewModel.hasValidLength.observe(viewLifecycleOwner, EditParolObserver(this, 0))
        viewModel.hasUpperCase.observe(viewLifecycleOwner, EditParolObserver(this, 2))
        viewModel.hasDigit.observe(viewLifecycleOwner, EditParolObserver(this, 3))
        viewModel.hasSpecialChar.observe(viewLifecycleOwner, EditParolObserver(this, 4))
        viewModel.confirmPassword.observe(viewLifecycleOwner, EditParolObserver(this, 5))
        viewModel.canChange.observe(viewLifecycleOwner, EditParolObserver(this, 6))
        // The observer's kind 1 colours the button from a hidden colour text; here only its state follows.
        placeOrderModel.observe(viewLifecycleOwner) { binding.nextButton.isEnabled = it }
        // the first commit's second observer of this screen: the change's answer (tokens kept, the bank's message, OK
        // goes back), the lower-case rule, the typed password's error line
        viewModel.changePincodeResult.observe(viewLifecycleOwner, PasswordChangeObserver(this, 1))
        viewModel.hasLowerCase.observe(viewLifecycleOwner, PasswordChangeObserver(this, 2))
        viewModel.password.observe(viewLifecycleOwner, PasswordChangeObserver(this, 4))
    }
}

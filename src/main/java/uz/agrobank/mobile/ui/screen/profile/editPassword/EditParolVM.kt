package uz.agrobank.mobile.ui.screen.profile.editPassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.contributions.ContributionsRequestService
import app.editpassword.changePincode
import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

/**
 * Changing the password: the new password's rules (8 to 20 characters, a capital, a small letter,
 * a digit, a character other than a letter or digit), the confirmation, and the change request.
 */
class EditParolVM(val repository: ContributionsRequestService) : ViewModel() {

    val password = MutableLiveData("")
    val confirmPassword = MutableLiveData("")
    /** Unmet rules are shown as errors once the user tried to go on. */
    val showErrors = MutableLiveData(false)

    val hasValidLength = MutableLiveData(false)
    val hasUpperCase = MutableLiveData(false)
    val hasLowerCase = MutableLiveData(false)
    val hasDigit = MutableLiveData(false)
    val hasSpecialChar = MutableLiveData(false)
    val isValid = MutableLiveData(false)
    /** The new password meets every rule and the confirmation matches it. */
    val canChange = MutableLiveData(false)

    val changePincodeResult = MutableLiveData<Result2<*>>()

    fun setPassword(text: String) {
        password.value = text
        hasValidLength.value = text.length in 8..20
        hasUpperCase.value = text.any { it.isUpperCase() }
        hasLowerCase.value = text.any { it.isLowerCase() }
        hasDigit.value = text.any { it.isDigit() }
        hasSpecialChar.value = text.any { !it.isLetterOrDigit() && !it.isWhitespace() }
        isValid.value = hasValidLength.value == true && hasUpperCase.value == true && hasLowerCase.value == true &&
            hasDigit.value == true && hasSpecialChar.value == true && text.none { it.isWhitespace() }
        checkConfirmation()
    }

    fun setConfirmPassword(text: String) {
        confirmPassword.value = text
        checkConfirmation()
    }

    private fun checkConfirmation() {
        canChange.value = isValid.value == true && password.value == confirmPassword.value
    }

    /** Sends the new password (with the old one, when [oldPassword] is given) to the backend. */
    fun changePassword(oldPassword: String?) {
        val body = JsonObject()
        if (!oldPassword.isNullOrEmpty()) body.addProperty("oldPassword", oldPassword)
        body.addProperty("newPassword", password.value.orEmpty())
        viewModelScope.launch { changePincode(this@EditParolVM, COMPONENT_CODE, body) }
    }

    companion object {
        const val COMPONENT_CODE = "PROFILE"
    }
}

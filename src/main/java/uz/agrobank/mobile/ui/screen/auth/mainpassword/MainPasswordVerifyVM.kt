/*
 * Checks a password against several rules and sends it to the backend for the SMS-confirmed phone.
 * validatePassword stores each rule in its own LiveData flag and combines them into isValid.
 * checkConfirmation reads isValid, so it must run after validatePassword on the current text.
 * verifyPassword reports through verifyResult.
 */
package uz.agrobank.mobile.ui.screen.auth.mainpassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import app.error2.Result2
import ui.mainpassword.WrapperHolder
import v8.PatternFilter
import java.util.regex.Pattern

import androidx.lifecycle.viewModelScope
import app.flow.CoroutineUtils
import app.remote.PasswordVerifyCall
import kotlinx.coroutines.launch

class MainPasswordVerifyVM(
    val repository: WrapperHolder
) : ViewModel() {
    val verifyResult = MutableLiveData<Result2<JsonObject>>()
    /**
     * This is the same object as verifyResult, so observing either one sees every value that
     * verifyPassword posts.
     */
    val verifyResultSource: MutableLiveData<Result2<JsonObject>> = verifyResult

    val hasValidLength = MutableLiveData<Boolean>()
    // True when the password contains a character other than a letter, a digit or a space
    val hasInvalidChars = MutableLiveData<Boolean>()
    val hasUpperCase = MutableLiveData<Boolean>()
    val hasLowerCase = MutableLiveData<Boolean>()
    val hasDigit = MutableLiveData<Boolean>()
    val hasAllowedChars = MutableLiveData<Boolean>()
    val isValid = MutableLiveData<Boolean>()
    val isConfirmed = MutableLiveData<Boolean>()
    val statusText =  MutableLiveData<String>()

    val errorText =  MutableLiveData<String>()
    val errorTextSource: MutableLiveData<String> = errorText

    /**
     * These cover the Cyrillic (U+0400–U+04FF) and Greek (U+0370–U+03FF) blocks, and any character
     * from either makes isAllowedPassword false.
     */
    val cyrillicFilter = PatternFilter(Pattern.compile("[\\u0400-\\u04FF]"))
    val greekFilter = PatternFilter(Pattern.compile("[\\u0370-\\u03FF]"))

    /**
     * isValid is null before the first validatePassword call, and that also gives false.
     */
    fun checkConfirmation(password: String, confirmPassword: String) {
        isConfirmed.setValue(
            password == confirmPassword && confirmPassword.length >= 8 && isValid.value == true)
    }

    fun isAllowedPassword(password: String): Boolean {
        // Matches only text with no A–Z or a–z letter, so "1234!" is refused and "Ab1!" passes
        // this check.
        val latinPattern = Pattern.compile("^[^A-Za-z]*\$")
        val latinNaIcons = latinPattern.matcher(password)
        val isNotLatin = latinNaIcons.matches()

        val isCyrillic = cyrillicFilter.pattern.matcher(password).find()
        val isGreek = greekFilter.pattern.matcher(password).find()

        return !isNotLatin && !isCyrillic && !isGreek
    }

    fun validatePassword(password: String) {
        // Both bounds are inclusive: 8 and 20 characters pass, while 7 and 21 fail.
        hasValidLength.setValue( password.length in 8..20)

        var containsDigit = false
        var containsUpperCase = false
        password.forEach { char ->
            if (char.isDigit()) containsDigit = true
            if (char.isUpperCase()) containsUpperCase = true
        }
        hasDigit.setValue(containsDigit)

        var containsLowerCase = false
        password.forEach { char ->
            if (char.isLowerCase()) containsLowerCase = true
        }
        hasUpperCase.setValue(containsUpperCase)
        hasLowerCase.setValue(containsLowerCase)

        // find() becomes true once any character appears outside Latin letters, ASCII digits,
        // basic Cyrillic and space, as with "Abc12345!".
        val specialCharacterPattern =
            Pattern.compile("[^a-z0-9\u0430-\u044f\u0410-\u042f ]", Pattern.CASE_INSENSITIVE)

        val matcher = specialCharacterPattern.matcher(password)

        hasInvalidChars.setValue(matcher.find())

        hasAllowedChars.setValue(isAllowedPassword(password))

        // All six flags must be true, hasInvalidChars included, so "Abcdefg1" is never valid. The
        // !! reads values set earlier in this call.
        isValid.setValue(
            hasAllowedChars.value!! && hasValidLength.value!! && hasDigit.value!! && hasUpperCase.value!! && hasLowerCase.value!! && hasInvalidChars.value!!
        )
    }

    /**
     * Sends the password of the phone confirmed by SMS ([smsToken]): the backend logs in a known
     * user or signs up a new one, and answers with the session's tokens.
     */
    fun verifyPassword(componentCode: String, smsToken: String, password: String) {
        val body = JsonObject()
        body.addProperty("password", password)
        viewModelScope.launch {
            verifyResult.value = Result2.defaultResult()
            // Observers first get defaultResult and then the callApi result, so each call posts
            // two values.
            verifyResult.value = CoroutineUtils.callApi(PasswordVerifyCall(repository.delegate, componentCode, smsToken, body))
        }
    }
}

/*
 * Keeps the personal-data form's save state and starts that screen's backend requests.
 * validateInputs recomputes canSave from the typed fields and the stored UserData; onFieldsChanged
 * forwards to it with the argument order swapped. Each request method launches a coroutine in
 * viewModelScope, so the work is cancelled with the view model, and passes this view model to a
 * request object before calling execute().
 */
package uz.agrobank.mobile.ui.screen.profile.personalData

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import personaldata.DeleteProfileImageRequest
import personaldata.GetUserDataRequest
import personaldata.SetUserDataRequest
import personaldata.UploadProfileImageRequest
import repository.PersonalDataRepository
import uz.agrobank.mobile.newDataModel.user.personalData.UserData

class PersonalDAtaVM(val remote: PersonalDataRepository) : ViewModel() {

    val getUserDataResult = MutableLiveData<Result2<Any?>>()
    val setUserDataResult = MutableLiveData<Result2<Any?>>()
    /**
     * replay = 1 keeps the last upload result, so a collector that subscribes later, such as a
     * recreated view, still receives it at once.
     */
    val uploadImageResult = MutableSharedFlow<Result2<Any?>>(replay = 1)
    val deleteImageResult = MutableSharedFlow<Result2<Any?>>(replay = 1)
    /** The form differs from the stored data and may be saved. */
    val canSave = MutableLiveData(false)

    /**
     * Rechecks the form: names must not be blank, the e-mail empty or an address, and something must
     * differ from [saved] (the data the backend gave).
     */
    fun validateInputs(email: String, firstName: String, lastName: String, middleName: String, saved: UserData?) {
        val emailOk = email.isEmpty() || EMAIL.matches(email)
        // A null saved counts as changed, so valid names can be saved before any data arrives.
        // Null stored fields compare as "", so an empty field matching a missing value is not a
        // change.
        val changed = saved == null || email != saved.email.orEmpty() || firstName != saved.firstname.orEmpty() ||
            lastName != saved.lastname.orEmpty() || middleName != saved.surname.orEmpty()
        canSave.value = emailOk && firstName.isNotBlank() && lastName.isNotBlank() && changed
    }

    /** The e-mail and middle-name watchers' form of [validateInputs] (last name before first). */
    fun onFieldsChanged(email: String, lastName: String, firstName: String, middleName: String, saved: UserData?) =
        validateInputs(email, firstName, lastName, middleName, saved)

    fun getUserData(userId: String, userData: JsonObject) {
        viewModelScope.launch { GetUserDataRequest(this@PersonalDAtaVM, userId, userData).execute() }
    }

    fun setUserData(userId: String, userData: JsonObject) {
        viewModelScope.launch { SetUserDataRequest(this@PersonalDAtaVM, userId, userData).execute() }
    }

    fun uploadProfileImage(userId: String, imagePath: String, imageFile: MultipartBody.Part,
                           imageParts: List<MultipartBody.Part>) {
        viewModelScope.launch {
            UploadProfileImageRequest(this@PersonalDAtaVM, userId, imagePath, imageFile, imageParts).execute()
        }
    }

    fun deleteProfileImage(userId: String, imagePath: String, token: String) {
        viewModelScope.launch {
            DeleteProfileImageRequest(this@PersonalDAtaVM, userId, imagePath, token).execute()
        }
    }

    companion object {
        val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
    }
}

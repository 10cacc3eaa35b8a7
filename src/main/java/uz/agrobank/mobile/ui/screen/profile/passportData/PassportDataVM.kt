package uz.agrobank.mobile.ui.screen.profile.passportData

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error2.Result2
import app.passportdata.PassportRepositoryHolder
import app.passportdata.getPassport
import app.passportdata.setPassport
import app.passportdata.updatePassport
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class PassportDataVM(val repositoryHolder: PassportRepositoryHolder) : ViewModel() {

    val getResult = MutableLiveData<Result2<Any?>>()
    val setResult = MutableLiveData<Result2<Any?>>()
    val updateResult = MutableLiveData<Result2<Any?>>()

    /** 0 = passport, 1 = the other document type (the screen's two type buttons). */
    val passportTypeIndex = MutableLiveData<Int>()

    /** Whether the form may be sent (the next button). */
    val formValid = MutableLiveData<Boolean>()

    /** The scroll position to show the form at again (after the camera). */
    val scrollPosition = MutableLiveData<Int>()

    /** A photo was taken for the passport page, the registration page, the selfie. */
    val passportImagePicked = MutableLiveData<Boolean>()
    val propiskaImagePicked = MutableLiveData<Boolean>()
    val selfieImagePicked = MutableLiveData<Boolean>()

    /** The typed form as the field watcher last gave it (names, date parts, document, places). */
    var typedFields: List<String> = emptyList()

    /** The form may be sent once every text is filled and the three photos are there. */
    fun validateFields(
        name: String, surname: String, middleName: String, birthDate: String, birthPlace: String,
        country: String, region: String, address: String, number: String, serie: String, pinfl: String,
        givenBy: String, givenDate: String, expiryDate: String,
        passportImageSet: Boolean, propiskaImageSet: Boolean, selfieImageSet: Boolean
    ) {
        val texts = listOf(name, surname, middleName, birthDate, birthPlace, country, region, address,
            number, serie, pinfl, givenBy, givenDate, expiryDate)
        formValid.value = texts.all { it.isNotBlank() } && passportImageSet && propiskaImageSet && selfieImageSet
    }

    fun updateFields(
        firstName: String, surname: String, middleName: String, gender: String, birthYear: String,
        birthDay: String, birthMonth: String, issueMonth: String, issueYear: String, issueDay: String,
        passportSeries: String, passportNumber: String, pinfl: String, issuedBy: String,
        birthRegion: String, birthDistrict: String, addressRegion: String
    ) {
        typedFields = listOf(firstName, surname, middleName, gender, birthYear, birthDay, birthMonth, issueMonth,
            issueYear, issueDay, passportSeries, passportNumber, pinfl, issuedBy, birthRegion, birthDistrict,
            addressRegion)
    }

    fun requestPassport(passportId: String, requestBody: JsonObject) {
        viewModelScope.launch { getPassport(passportId, requestBody) }
    }

    fun sendPassport(passportId: String, requestBody: RequestBody) {
        viewModelScope.launch { setPassport(passportId, requestBody) }
    }

    fun changePassport(passportId: String, requestBody: RequestBody) {
        viewModelScope.launch { updatePassport(passportId, requestBody) }
    }
}

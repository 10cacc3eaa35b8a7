package uz.agrobank.mobile.ui.screen.identification.identificationWithApiScreen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callbacks.ResultStatus
import app.error2.Result2
import app.identification2.myIdCheck
import app.identification2.myIdCreate
import app.notification.NotificationComponentHolder
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import uz.agrobank.mobile.newDataModel.identification.IdentificationInfoModel

/**
 * Identification by passport data. The first part asks the backend whether the client still
 * needs identifying (v1/myid/check); a client already identified is done, anyone else goes on to
 * the second part, which sends the passport data (v1/myid/create).
 */
class IdentificationWithApiVM(val holder: NotificationComponentHolder) : ViewModel() {

    /** True when the first part passed and the second part is to be sent. */
    val checkPassed = MutableLiveData<Boolean>()

    /** The identification's result: success means the client is identified. */
    val identification = MutableLiveData<Result2<*>>()

    fun verifyMyId(
        pnfl: String, passposrSeria: String, passportNumber: String, finalPhoneNumber: String,
        finalPinfl: String, pinflData: String, isSecondPart: Boolean, lastName: String
    ) {
        viewModelScope.launch {
            if (!isSecondPart) {
                if (check(pnfl, passposrSeria + passportNumber)) checkPassed.value = true
            } else {
                val body = (pendingForm ?: passportForm(finalPinfl.ifEmpty { pinflData }, passposrSeria, passportNumber, finalPhoneNumber, lastName)).build()
                pendingForm = null
                flow { myIdCreate(holder, "MYID", body) }.collect { identification.value = it }
            }
        }
    }

    /** The passport form that the screen's next button built (IdentificationWithApiScreen.nextButtonClick); the second part sends it. */
    var pendingForm: MultipartBody.Builder? = null

    /** The second part's form (v1/myid/create). */
    fun passportForm(pinfl: String, series: String, number: String, phone: String, lastName: String): MultipartBody.Builder =
        MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("pinfl", pinfl)
            .addFormDataPart("series", series)
            .addFormDataPart("number", number)
            .addFormDataPart("phone", phone)
            .addFormDataPart("lastName", lastName)

    /** The first part (v1/myid/check): true when the client still needs identifying; otherwise its result goes to [identification]. */
    suspend fun check(pnfl: String, passport: String): Boolean {
        val body = JsonObject().apply {
            addProperty("pinfl", pnfl)
            addProperty("passport", passport)
        }
        var passed = false
        flow { myIdCheck(holder, "MYID", body) }.collect { result ->
            val info = result.data as? IdentificationInfoModel
            if (result.status == ResultStatus.SUCCESS && info?.data?.myIdType != "done") passed = true
            else identification.value = result
        }
        return passed
    }
}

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
                val body = JsonObject().apply {
                    addProperty("pinfl", pnfl)
                    addProperty("passport", passposrSeria + passportNumber)
                }
                flow { myIdCheck(holder, "MYID", body) }.collect { result ->
                    val info = result.data as? IdentificationInfoModel
                    if (result.status == ResultStatus.SUCCESS && info?.data?.myIdType != "done") checkPassed.value = true
                    else identification.value = result
                }
            } else {
                val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("pinfl", finalPinfl.ifEmpty { pinflData })
                    .addFormDataPart("series", passposrSeria)
                    .addFormDataPart("number", passportNumber)
                    .addFormDataPart("phone", finalPhoneNumber)
                    .addFormDataPart("lastName", lastName)
                    .build()
                flow { myIdCreate(holder, "MYID", body) }.collect { identification.value = it }
            }
        }
    }
}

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

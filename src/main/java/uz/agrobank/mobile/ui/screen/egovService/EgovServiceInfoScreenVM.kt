package uz.agrobank.mobile.ui.screen.egovService

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.egov.GetUserDataVmCoroutine
import app.egov.MyGovServicesInfoVmCoroutine
import app.error2.Result2
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

/**
 * An e-gov service: its description and the user's data the service is requested with.
 */
class EgovServiceInfoScreenVM(
    val localStorage: AppPreferences,
    val serviceHolder: EgovServiceInfoScreenRepository,
) : ViewModel() {

    /** The user's data from the e-gov registry, loading first. */
    val userData = MutableLiveData<Result2<*>>()

    /** The service's description, loading first. */
    val myGovServices = MutableLiveData<Result2<*>>()

    fun getUserData(userId: String, requestBody: JsonObject) {
        viewModelScope.launch { GetUserDataVmCoroutine(this@EgovServiceInfoScreenVM, userId, requestBody) }
    }

    fun getServiceInfo(userId: String, version: String, acceptLanguage: String) {
        viewModelScope.launch { MyGovServicesInfoVmCoroutine(this@EgovServiceInfoScreenVM, userId, version, acceptLanguage) }
    }
}

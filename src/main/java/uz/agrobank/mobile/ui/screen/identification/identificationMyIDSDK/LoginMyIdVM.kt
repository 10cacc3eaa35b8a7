package uz.agrobank.mobile.ui.screen.identification.identificationMyIDSDK

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error2.Result2
import app.identification2.checkMyIdSdk
import app.notification.NotificationComponentHolder
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Identification through the MyID SDK: the SDK's answer (its code) is checked with the backend
 * (v1/myid/checkSdk), which says whether the client is identified.
 */
class LoginMyIdVM(val holder: NotificationComponentHolder) : ViewModel() {

    val sdkResult = MutableLiveData<Result2<*>>()

    fun checkSdk(code: String) {
        viewModelScope.launch {
            val body = JsonObject().apply { addProperty("code", code) }
            flow { checkMyIdSdk(holder, "MYID", body) }.collect { sdkResult.value = it }
        }
    }
}

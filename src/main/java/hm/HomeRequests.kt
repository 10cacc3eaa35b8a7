package hm

import androidx.lifecycle.viewModelScope
import app.error2.Result2
import app.flow.CoroutineUtils
import app.remote.DeleteHomeContinuation
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.myhome.addServices.MyHomeServicesVM

/**
 * The home's request that hm.ClickListener kind 21 sends from the home's sheet (the client's uuid and the
 * home's homeUUID): the home is removed through the first commit's DeleteHomeContinuation (v2/myhome/deleteHome);
 * the loading state and then the answer go to servicesResult.
 */
fun MyHomeServicesVM.sendRequest(key: String, body: JsonObject) {
    viewModelScope.launch {
        servicesResult.value = Result2.defaultResult()
        servicesResult.value = CoroutineUtils.callApi(DeleteHomeContinuation(depositRepository.dependencies, key, body))
    }
}

package app.myhome

import androidx.lifecycle.viewModelScope
import app.error2.Result2
import app.myhome.service.getAllServices
import com.google.gson.JsonObject
import home.response.GetMyHomeResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.myhome.addServices.MyHomeServicesVM

/** A home's services (app.myhome.service.getAllServices): the loading state, then the answer, into myHomeResult. */
@Suppress("UNCHECKED_CAST")
fun MyHomeServicesVM.loadHomeServices(key: String, body: JsonObject) {
    viewModelScope.launch {
        flow<Result2<*>> { getAllServices(depositRepository, key, body) }.flowOn(Dispatchers.IO)
            .collect { myHomeResult.value = it as Result2<GetMyHomeResponse> }
    }
}

/** A service's account info (the first-commit PartnerListCoroutine) into paynetInfoResult. */
fun MyHomeServicesVM.loadPaynetInfo(key: String, body: JsonObject) {
    viewModelScope.launch { PartnerListCoroutine(this@loadPaynetInfo, key, body).invokeSuspend() }
}

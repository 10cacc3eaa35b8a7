package myhome

import androidx.lifecycle.viewModelScope
import app.error2.Result2
import app.myhome.service.createMyHome
import app.myhome.service.editMyHome
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import uz.agrobank.mobile.newDataModel.payment.addMyHomeResponse.AddMyHomeResponse
import app.model2.UpdateMyHomeResponse
import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.myhome.addMyHomeScreen.AddMyHomeVM

/** Creates the user's home (CreateHomeFetch): the loading state, then the answer, into addMyHomeResult. */
@Suppress("UNCHECKED_CAST")
fun AddMyHomeVM.createMyHome(key: String, body: JsonObject) {
    viewModelScope.launch {
        flow<Result2<*>> { createMyHome(depositRepository, key, body) }.flowOn(Dispatchers.IO)
            .collect { addMyHomeResult.value = it as Result2<AddMyHomeResponse> }
    }
}

/** Renames a home (HomeUpdateFetch): the loading state, then the answer, into myHomeDetailsResult. */
@Suppress("UNCHECKED_CAST")
fun AddMyHomeVM.editMyHome(key: String, body: JsonObject) {
    viewModelScope.launch {
        flow<Result2<*>> { editMyHome(depositRepository, key, body) }.flowOn(Dispatchers.IO)
            .collect { myHomeDetailsResult.value = it as Result2<UpdateMyHomeResponse> }
    }
}

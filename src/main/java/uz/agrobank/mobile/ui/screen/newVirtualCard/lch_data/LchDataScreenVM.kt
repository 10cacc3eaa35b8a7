/*
 * Holds the check result for a virtual card and the confirmation flag that the screen binds to its
 * button. checkVirtualCard first posts the default result, then runs the API call on the IO
 * dispatcher and posts its result.
 */
package uz.agrobank.mobile.ui.screen.newVirtualCard.lch_data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error2.Result2
import app.flow.CoroutineUtils
import app.newcards.screen.CardHolder
import app.remote.CheckVirtualCardCoroutine
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uz.agrobank.mobile.newDataModel.card.virtualCard.check.CheckVirtualCardUserDataModel

/**
 * The client's data that a new virtual card will carry (v1/virtualcard/check) and whether the
 * client has confirmed it, which enables the next step.
 */
class LchDataScreenVM(val repository: CardHolder) : ViewModel() {

    val checkData = MutableLiveData<Result2<CheckVirtualCardUserDataModel>>()

    val isValid = MutableLiveData(false)

    fun checkVirtualCard(screenName: String, virtualCardId: Int) {
        viewModelScope.launch {
            // Posted before the call, so observers get a state before the request finishes.
            checkData.value = Result2.defaultResult()
            // The request body is a JSON object with the card id under id.
            val body = JsonObject().apply { addProperty("id", virtualCardId) }
            // The value is assigned after withContext returns, back on viewModelScope's main
            // dispatcher, which setValue on LiveData requires.
            checkData.value = withContext(Dispatchers.IO) {
                CoroutineUtils.callApi(CheckVirtualCardCoroutine(repository.cardInfo, screenName, body))
            }
        }
    }
}

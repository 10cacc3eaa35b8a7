package uz.agrobank.mobile.ui.screen.addCard.sms

import addcard.sms.StateHolder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error2.Result2
import app.flow.CoroutineUtils
import app.remote.checkCardSms
import app.remote.getUserCardCVVSMS
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

/**
 * SMS confirmation of a card being added: sends the code to the card's phone and checks the code
 * the user typed; the checked token then goes with the add-card request.
 */
class AddCardCheckSmsVM(val repository: StateHolder) : ViewModel() {

    val sendSmsResult = MutableLiveData<Result2<JsonObject>>()
    val checkSmsResult = MutableLiveData<Result2<JsonObject>>()

    fun sendSms(query: String, token: String, body: JsonObject) = viewModelScope.launch {
        sendSmsResult.value = Result2.defaultResult()
        sendSmsResult.value = CoroutineUtils.callApi { repository.state.getUserCardCVVSMS(query, token, body) }
    }

    fun checkSms(query: String, body: JsonObject) = viewModelScope.launch {
        checkSmsResult.value = Result2.defaultResult()
        checkSmsResult.value = CoroutineUtils.callApi { repository.state.checkCardSms(query, body) }
    }
}

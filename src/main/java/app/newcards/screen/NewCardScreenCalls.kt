package app.newcards.screen

import androidx.lifecycle.viewModelScope
import app.flow.CoroutineUtils
import app.remote.VirtualCardByIdFetch
import app.remote.VirtualCardListFetch
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uz.agrobank.mobile.ui.screen.newVirtualCard.NewCardScreenVM

/**
 * Loads the kinds of virtual card on offer into [NewCardScreenVM.cardState] (a Result2 of
 * AllVirtualCardV2); loadingState is true while the request runs.
 */
fun NewCardScreenVM.loadVirtualCards(screenName: String) {
    viewModelScope.launch {
        loadingState.value = true
        cardState.value = withContext(Dispatchers.IO) {
            CoroutineUtils.callApi(VirtualCardListFetch(useCase.cardInfo, screenName, JsonObject()))
        }
        loadingState.value = false
    }
}

/**
 * Loads one kind of virtual card by its id into [NewCardScreenVM.cardState] (a Result2 of
 * VirtualCardById).
 */
fun NewCardScreenVM.loadVirtualCard(screenName: String, virtualCardId: Int) {
    viewModelScope.launch {
        loadingState.value = true
        val body = JsonObject().apply { addProperty("id", virtualCardId) }
        cardState.value = withContext(Dispatchers.IO) {
            CoroutineUtils.callApi(VirtualCardByIdFetch(useCase.cardInfo, screenName, body))
        }
        loadingState.value = false
    }
}

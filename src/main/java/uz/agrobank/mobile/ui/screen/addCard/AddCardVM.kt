package uz.agrobank.mobile.ui.screen.addCard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error2.Result2
import app.ui.addcard.AddCardSuspendLambda
import app.ui.addcard.CardInfoHolder
import app.ui.addcard.RecentCardSuspendLambda
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import uz.agrobank.mobile.newDataModel.card.recentCards.RecentCardResponse

/**
 * Add-card screen state: whether the form is complete, the result of linking the card and the
 * recent cards.
 */
class AddCardVM(val repository: CardInfoHolder) : ViewModel() {

    val addCardResult = MutableLiveData<Result2<JsonObject>>()
    val recentCardResult = MutableLiveData<Result2<RecentCardResponse>>()
    val inputsValid = MutableLiveData(false)

    /** The form is complete with a 16-digit card number and an MM/YY expiry date. */
    fun onInputsChanged(cardNumber: String, expiryDate: String, cardName: String) {
        inputsValid.value = cardNumber.filter { it.isDigit() }.length == 16 &&
                expiryDate.filter { it.isDigit() }.length == 4
    }

    fun addCard(plastId: String, expiryDate: String, jsonObject: JsonObject) =
        viewModelScope.launch(block = AddCardSuspendLambda(this, plastId, expiryDate, jsonObject))

    fun getRecentCards(hashCard: String, jsonObject: JsonObject) =
        viewModelScope.launch(block = RecentCardSuspendLambda(this, hashCard, jsonObject))
}

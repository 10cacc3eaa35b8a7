/*
 * Holds the validity state of the deposit top-up form and builds the card lists it offers. Card
 * lists are rebuilt in place from the card store's source, keeping only cards whose options allow
 * top-up or transfer. The top-up request is forwarded to the store, and its emissions are pushed
 * into LiveData for the screen to observe.
 */
package uz.agrobank.mobile.ui.screen.newDeposit.topUp

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.error2.Result2
import app.faq.FaqDependencies
import app.injection.depositTopUp.CardStore
import com.google.gson.JsonObject
import uz.agrobank.mobile.newDataModel.card.dataCard.Card

class DepositTopUpScreenVM(
    private val cardStore: CardStore,
    private val cardRepository: FaqDependencies
) : ViewModel() {

    val formValid = MutableLiveData<Boolean>()


    private val _topUpResult = MutableLiveData<Result2<JsonObject>>()
    val topUpResultLive = _topUpResult

    private val _transferResult = MutableLiveData<Result2<JsonObject>>()
    val transferResultLive = _transferResult


    fun updateFormValidity(amount: Long, maxAmount: Long, minAmount: Long, instructionText: String?) {
        // The form is valid only when the amount lies within minAmount and maxAmount inclusive and
        // instructionText is exactly "active". For example, amount 500 with min 1000 gives false,
        // and a null text also gives false.
        formValid.value = amount.toString().isNotEmpty() && amount >= minAmount && maxAmount >= amount && instructionText == "active"

    }

    fun filterTopUpCards(): ArrayList<Card> {
        val topUpCards = cardStore.topUpCards
        // The store's list is cleared and refilled rather than replaced, so the returned list is
        // the same instance the store holds, and any earlier result changes along with it.
        topUpCards.clear()
        cardStore.cardSource.get().forEach { card ->
            val cardOptions = card.options
            // Cards with null options are skipped. For example, card A with topUpAllowed true and
            // card B with null options yield only A.
            if (cardOptions?.topUpAllowed == true) {
                topUpCards.add(card)
            }
        }
        return topUpCards
    }

    fun filterTransferCards(): ArrayList<Card> {
        val topTransferCards = cardStore.transferCards
        // Uses the same in-place rebuild as the top-up list, keyed on transferAllowed.
        topTransferCards.clear()
        cardStore.cardSource.get().forEach { card ->
            val cardOptions = card.options
            if (cardOptions?.transferAllowed == true) {
                topTransferCards.add(card)
            }
        }
        return topTransferCards
    }



    /** Sends the top-up; the loading state, then the held sum to confirm, land in [topUpResultLive]. */
    fun topUp(key: String, body: JsonObject) {
        viewModelScope.launch {
            // flowOn moves the store's upstream work to the IO dispatcher, while collection stays
            // on viewModelScope's main dispatcher, where setting LiveData.value is allowed. The
            // job is cancelled when the view model is cleared.
            cardStore.putMoney(key, body).flowOn(Dispatchers.IO).collect { _topUpResult.value = it }
        }
    }
}

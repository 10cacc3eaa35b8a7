package uz.agrobank.mobile.ui.screen.payment.createPayment.createPayType2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import app.data.card.UserCardDao
import data.cardbin.CardBinDao
import fragment.hilt.FragmentRepository
import uz.agrobank.mobile.newDataModel.card.dataCard.Card

/**
 * The payment form with a chosen sum: the cards that may pay it.
 */
class PayInformationVM(
    val repository: FragmentRepository,
    val userCardDao: UserCardDao,
    val cardBinDao: CardBinDao,
) : ViewModel() {

    val cards = MutableLiveData<List<Card>>()

    /** The create request's states: loading, then the created payment or the error. */
    val createResult = MutableLiveData<Result2<*>?>()

    /**
     * Creates the payment of [amount] (in hundredths) to the service's account from the card; the
     * confirm step takes the answer's kassa id.
     */
    fun createPayment(key: String, partnerId: String?, partnerNumber: String?, amount: Long, cardUuid: String?) {
        val body = JsonObject().apply {
            addProperty("partner_id", partnerId)
            addProperty("partner_number", partnerNumber)
            addProperty("amount", amount)
            addProperty("card_uuid", cardUuid)
        }
        viewModelScope.launch {
            repository.createPayment(key, body).flowOn(Dispatchers.IO).collect { createResult.value = it }
        }
    }

    /** Loads the saved cards that are active. */
    fun loadCards() {
        cards.value = (userCardDao.getAll() ?: arrayListOf()).filterNotNull().filter { it.options?.active == true }
    }
}

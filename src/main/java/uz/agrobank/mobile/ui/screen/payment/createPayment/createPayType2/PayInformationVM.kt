package uz.agrobank.mobile.ui.screen.payment.createPayment.createPayType2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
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

    /** Loads the saved cards that are active. */
    fun loadCards() {
        cards.value = (userCardDao.getAll() ?: arrayListOf()).filterNotNull().filter { it.options?.active == true }
    }
}

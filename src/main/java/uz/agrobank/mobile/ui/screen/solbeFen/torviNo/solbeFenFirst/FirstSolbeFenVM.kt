package uz.agrobank.mobile.ui.screen.solbeFen.torviNo.solbeFenFirst

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.card.repository.CardRepository
import remote.RemoteService
import uz.agrobank.mobile.newDataModel.card.dataCard.Card

/**
 * The contactless wallet's first screen: the client's Humo cards that can be put in the wallet,
 * and the payment service the wallet pays through.
 */
class FirstSolbeFenVM(val cardRepository: CardRepository, val paymentRepository: RemoteService) : ViewModel() {

    val humoCards = MutableLiveData<List<Card>>()

    /** The client's active Humo cards, as kept on the phone. */
    fun loadHumoCards() {
        humoCards.value = cardRepository.allCards.filter {
            it.cardType.equals("humo", ignoreCase = true) && !it.status.equals("blocked", ignoreCase = true)
        }
    }
}

package uz.agrobank.mobile.ui.screen.solbeFen.visaPay.ui.vm

import androidx.lifecycle.ViewModel
import app.card3.CardHolder
import uz.agrobank.mobile.newDataModel.card.dataCard.Card

/**
 * The client's cards for the Visa Pay wallet pages; read once from the phone's card table and
 * kept in the holder's list.
 */
class VisaCardListVM(val cardHolder: CardHolder) : ViewModel() {

    fun getCards(): List<Card> {
        if (cardHolder.cards.isEmpty()) cardHolder.cards.addAll(cardHolder.repository.allCards)
        return cardHolder.cards
    }
}

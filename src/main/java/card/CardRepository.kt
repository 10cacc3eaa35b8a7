package card

import app.data.card.UserCardDao
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import app.card.repository.CardRepository as CardLookup

/**
 * The client's cards as kept on the phone (the user-card table): all of them, the ones the bank
 * has not activated yet, and one by its id.
 */
class CardRepository(private val userCards: UserCardDao) : CardLookup {

    override fun getAllCards(): List<Card> = userCards.getAll().orEmpty().filterNotNull()

    override fun getPendingCards(): List<Card> = getAllCards().filter { it.status.equals("pending", ignoreCase = true) }

    override fun getCardById(tokenId: String): Card? = userCards.getByUuid(tokenId)
}

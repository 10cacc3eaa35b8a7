package app.data.card

import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import uz.agrobank.mobile.newDataModel.card.dataCard.CardIgnore

/**
 * The user's cards as stored in `user_all_cards` (written by [UserCardDaoImpl]).
 */
interface UserCardDao {

    fun getAll(): ArrayList<Card?>?

    fun getHumoCards(): ArrayList<Card?>?

    /** The stored cards in the order of [getAll] (main cards first), without empty rows. */
    fun getRecentUserCards(): List<Card> = getAll().orEmpty().filterNotNull()

    /**
     * Marks whether a card still waits for its e-mailed receipt to be checked; kept beside the
     * table (user_all_cards has no column for it), for the life of the process.
     */
    suspend fun setCardsIsNeedCheckingEmail(uuid: String, isNeedCheckingEmail: Boolean)

    fun isNeedCheckingEmail(uuid: String): Boolean

    fun deleteByUuid(uuid: String)

    suspend fun insertCard(card: Card)

    fun updateBalanceHide(uuid: String?, plan: Boolean)

    suspend fun deleteAll()

    fun getByUuid(uuid: String?): Card?

    suspend fun updateCard(card: Card)

    fun deleteExcept(list: ArrayList<String?>)

    suspend fun updateIgnore(cardIgnore: CardIgnore)

    suspend fun exists(uuid: String?): Boolean

    /**
     * A stored card keeps its local columns (balanceHide, options, actions, visaPay, visaP2p,
     * enable) and takes the server's values for the rest; a new card is written whole.
     */
    suspend fun updateOrInsetCard(card: Card) {
        if (exists(card.uuid)) {
            updateIgnore(
                CardIgnore(
                    card.balance, card.cardNumber, card.currency, card.pan, card.exp,
                    card.formattedBalance, card.balanceMain, card.name, card.status, card.templateId,
                    card.title, card.uuid, card.isMain, card.icon, card.bankName, card.template,
                    card.mainTemp, card.cardType, card.isFavorite, card.cardNotification, card.askPin,
                    card.bankIcon, card.unavailableOption
                )
            )
        } else {
            updateCard(card)
        }
    }
}

/*
 * Holds the remote data source and the two local DAOs that the transfer extension functions use.
 * It also narrows the stored user cards to active ones.
 */
package p2p

import app.data.card.UserCardDao
import app.remote.RemoteDataSource
import dao.P2pReceiverDao as P2pLastInfoDao
import uz.agrobank.mobile.newDataModel.card.dataCard.Card

class P2PCardAndPhoneScreenRepository(
    api: RemoteDataSource,
    p2pLastInfoDao: P2pLastInfoDao,
    userCardLocalDao: UserCardDao
) {

    val api: RemoteDataSource
    val p2pLastInfoDao: P2pLastInfoDao
    val userCardLocalDao: UserCardDao
    /**
     * Shared buffer that filterP2pCards reuses. A caller that kept an earlier result sees its
     * contents replaced.
     */
    val filteredCards = ArrayList<Card>()

    init {
        this.api = api
        this.p2pLastInfoDao = p2pLastInfoDao
        this.userCardLocalDao = userCardLocalDao
    }

    // Refills and returns the same list instance on every call
    fun filterP2pCards(): ArrayList<Card> {
        filteredCards.clear()
        // If getAll returns null, the method returns the list it has just cleared, which is empty.
        for (card in userCardLocalDao.getAll() ?: return filteredCards) {
            // Null cards and cards without options are skipped. Only a card whose active is
            // exactly true is kept, so null counts as inactive.
            val options = card?.options ?: continue
            if (options.active == true) filteredCards.add(card)
        }
        return filteredCards
    }
}

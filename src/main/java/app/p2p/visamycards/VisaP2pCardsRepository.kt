/*
 * Holds the remote API and the local card DAO, which the Visa P2P lambdas reach through the screen
 * model.
 */
package app.p2p.visamycards

import app.remote.RemoteDataSource
import app.data.card.UserCardDao
import uz.agrobank.mobile.newDataModel.card.dataCard.Card

class VisaP2pCardsRepository(
    val api                       : RemoteDataSource,
    val userCardLocalDao          : UserCardDao,
) {
    /**
     * Starts empty, is mutable, and is shared by every holder of this repository instance.
     */
    val cards                     = ArrayList<Card>()
}

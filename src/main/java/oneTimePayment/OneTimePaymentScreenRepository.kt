/*
 * Holds the remote API, the local card DAO and a mutable card list shared through this repository.
 */
package oneTimePayment

import app.data.card.UserCardDao
import app.remote.RemoteDataSource
import uz.agrobank.mobile.newDataModel.card.dataCard.Card

class OneTimePaymentScreenRepository(
    val api: RemoteDataSource,

    val userCardLocalDao: UserCardDao
) {
    val cards = ArrayList<Card>()
}

/*
 * Holds the remote source used by the extension functions, along with a card DAO and a mutable
 * card list.
 */
package app.injection.qrInfo

import app.data.card.UserCardDao
import app.remote.RemoteDataSource
import uz.agrobank.mobile.newDataModel.card.dataCard.Card

class QrInfoScreenRepository(
    val apiService: RemoteDataSource,
    val userCardLocalDao: UserCardDao
   )
{
    val cards = ArrayList<Card>()
}

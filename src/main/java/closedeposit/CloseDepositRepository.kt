package closedeposit

import app.data.card.UserCardDao
import app.error2.Result2
import app.click.CloseDepositCoroutine
import app.remote.RemoteDataSource
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import uz.agrobank.mobile.newDataModel.card.dataCard.Card

/**
 * Closing a deposit: the user's saved cards (where the money goes) and the close request, whose
 * answer the accept screen confirms.
 */
class CloseDepositRepository(
    val api: RemoteDataSource,
    val userCardDao: UserCardDao,
) {
    fun cards(): List<Card> = userCardDao.getAll().orEmpty().filterNotNull()

    /** The loading state, then the backend's answer to the close request. */
    fun closeDeposit(key: String, body: JsonObject): Flow<Result2<JsonObject>> = flow(CloseDepositCoroutine(this, key, body))
}

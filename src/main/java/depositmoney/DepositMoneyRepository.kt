package depositmoney

import app.data.card.UserCardDao
import app.error2.Result2
import app.flow.CoroutineUtils
import app.remote.RemoteDataSource
import app.remote.getMoneyDeposit
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import uz.agrobank.mobile.newDataModel.card.dataCard.Card

/**
 * Taking money off a deposit: the user's saved cards (where it goes) and the withdrawal request,
 * whose answer the accept screen confirms.
 */
class DepositMoneyRepository(
    val api: RemoteDataSource,
    val userCardDao: UserCardDao,
) {
    fun cards(): List<Card> = userCardDao.getAll().orEmpty().filterNotNull()

    /** The loading state, then the backend's answer to the withdrawal request. */
    fun getMoney(key: String, body: JsonObject): Flow<Result2<JsonObject>> = flow {
        emit(Result2.defaultResult())
        emit(CoroutineUtils.callApi { api.getMoneyDeposit(key, body) })
    }
}

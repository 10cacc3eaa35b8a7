package depositcondition

import app.data.card.UserCardDao
import app.error2.Result2
import app.flow.CoroutineUtils
import app.remote.RemoteDataSource
import app.remote.openDeposit
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import uz.agrobank.mobile.newDataModel.card.dataCard.Card

/**
 * Opening a deposit on the chosen product's conditions: the user's saved cards (the money comes
 * from one of them) and the open request, whose answer the accept screen confirms.
 */
class DepositConditionRepository(
    val api: RemoteDataSource,
    val userCardDao: UserCardDao,
) {
    fun cards(): List<Card> = userCardDao.getAll().orEmpty().filterNotNull()

    /** The loading state, then the backend's answer to the open request. */
    fun openDeposit(key: String, body: JsonObject): Flow<Result2<JsonObject>> = flow {
        emit(Result2.defaultResult())
        emit(CoroutineUtils.callApi { api.openDeposit(key, body) })
    }
}

package app.injection.depositTopUp

import app.data.card.UserCardDao
import app.error2.Result2
import app.flow.CoroutineUtils
import app.remote.RemoteDataSource
import app.remote.putMoneyDepositCall
import com.google.gson.JsonObject
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import uz.agrobank.mobile.newDataModel.card.dataCard.Card

/**
 * The deposit top-up screen's sources: the user's saved cards (read fresh on each get), the two
 * filtered lists the view model fills from them, and the top-up request.
 */
class CardStore(
    val api: RemoteDataSource,
    val userCardDao: UserCardDao,
) {
    val cardSource: Provider<List<Card>> = Provider { userCardDao.getAll().orEmpty().filterNotNull() }

    val topUpCards = ArrayList<Card>()

    val transferCards = ArrayList<Card>()

    /** The loading state, then the backend's answer to the top-up request. */
    fun putMoney(key: String, body: JsonObject): Flow<Result2<JsonObject>> = flow {
        emit(Result2.defaultResult())
        emit(CoroutineUtils.callApi { putMoneyDepositCall(api, key, body) })
    }
}

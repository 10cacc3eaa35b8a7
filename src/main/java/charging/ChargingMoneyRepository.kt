package charging

import app.card.repository.CardRepository
import app.error2.Result2
import app.flow.CoroutineUtils
import app.remote.RemoteDataSource
import app.remote.chargingMoneyToCard
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import uz.agrobank.mobile.newDataModel.credit.charchingMoneyToCard.CharchingMoneyToCard

/**
 * Paying an approved micro-loan out to one of the user's cards.
 */
class ChargingMoneyRepository(
    val api: RemoteDataSource,
    val cardRepository: CardRepository,
) {
    /** The loading state, then the backend's answer; the application's id goes in path and header. */
    fun chargeToCard(key: String, bprId: String, body: JsonObject): Flow<Result2<CharchingMoneyToCard>> = flow {
        emit(Result2.defaultResult())
        emit(CoroutineUtils.callApi { api.chargingMoneyToCard(key, bprId, bprId, body) })
    }
}

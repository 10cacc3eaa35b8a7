package qrpayment

import app.data.card.UserCardDao
import app.error2.Result2
import app.flow.CoroutineUtils
import app.remote.CreateQrCall
import app.remote.RemoteDataSource
import app.remote.createPaymentContinuation
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.newDataModel.card.dataCard.Card

/**
 * The QR payment screen's sources: the user's saved cards and the QR code the backend creates for
 * a card.
 */
class QrPaymentRepository(
    val api: RemoteDataSource,
    val userCardDao: UserCardDao,
) {
    /** The saved cards that are active. */
    fun activeCards(): List<Card> = (userCardDao.getAll() ?: arrayListOf()).filterNotNull().filter { it.options?.active == true }

    /** Creates a payment QR code for the card in [body]: the loading state, then the answer. */
    fun createQr(key: String, body: JsonObject): Flow<Result2<*>> = flow<Result2<*>> {
        emit(Result2.defaultResult<Any>())
        emit(CoroutineUtils.callApi(CreateQrCall(api, key, body)))
    }.flowOn(Dispatchers.IO)

    /** Creates the payment of a scanned merchant QR (v1/pay/createpayment): the loading state, then the answer. */
    fun createPayment(key: String, body: JsonObject): Flow<Result2<*>> = flow<Result2<*>> {
        emit(Result2.defaultResult<Any>())
        emit(CoroutineUtils.callApi { api.createPaymentContinuation(key, body) })
    }.flowOn(Dispatchers.IO)
}

package fragment.hilt

import app.data.card.UserCardDao
import app.error2.Result2
import app.flow.CoroutineUtils
import app.remote.AcceptPaymentCall
import app.remote.RemoteDataSource
import app.remote.createPaymentContinuation
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The payment screens' shared sources: the app's remote source and the user's saved cards.
 */
class FragmentRepository(
    val api: RemoteDataSource,
    val userCardDao: UserCardDao,
) {
    /** Creates a payment (v1/pay/createpayment): the loading state, then the server's answer. */
    fun createPayment(key: String, body: JsonObject): Flow<Result2<*>> = flow {
        emit(Result2.defaultResult<Any>())
        emit(CoroutineUtils.callApi { api.createPaymentContinuation(key, body) })
    }

    /** Confirms a created payment: the loading state, then the server's answer. */
    fun requestPayment(key: String, body: JsonObject): Flow<Result2<*>> = flow {
        emit(Result2.defaultResult<Any>())
        emit(CoroutineUtils.callApi(AcceptPaymentCall(api, key, body)))
    }
}

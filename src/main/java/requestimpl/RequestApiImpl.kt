package requestimpl

import app.api.request.RequestApi
import app.error2.Result2
import app.flow.CoroutineUtils
import app.remote.OneTimePaymentCreateCoroutine
import app.remote.RemoteDataSource
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * [RequestApi] of the one-time payment: each request emits the loading state, then the answer as
 * the app's callApi reads it, on the IO dispatcher. The endpoint argument is the component code
 * the payment API takes as its header.
 */
class RequestApiImpl(private val api: RemoteDataSource) : RequestApi {

    /** Creates a one-time payment (PaymentApi.createOneTimePayment). */
    override fun putRequest(endpoint: String, body: JsonObject): Flow<*> = flow {
        emit(Result2.loading<Any>())
        emit(CoroutineUtils.callApi { OneTimePaymentCreateCoroutine(api, endpoint, body)() })
    }.flowOn(Dispatchers.IO)

    /** Confirms a created one-time payment (PaymentApi.acceptOneTimePayment). */
    override fun postRequest(endpoint: String, body: JsonObject): Flow<*> = flow {
        emit(Result2.loading<Any>())
        emit(CoroutineUtils.callApi { api.paymentService.acceptOneTimePayment(endpoint, body) })
    }.flowOn(Dispatchers.IO)
}

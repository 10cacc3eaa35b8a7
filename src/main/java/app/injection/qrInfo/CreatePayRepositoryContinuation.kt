/*
 * Works like acceptPay but calls createPayContinuation. The flow is cold, and
 * flowOn(Dispatchers.IO) runs the emissions and the API call on the IO dispatcher while the
 * collector keeps its own context.
 */
package app.injection.qrInfo

import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.error2.Result2
import app.remote.createPayContinuation
import app.flow.CoroutineUtils

// Emits a loading state first, then the result of the call.
internal suspend fun QrInfoScreenRepository.createPay(headers: String, body: JsonObject): Flow<Result2<*>> =
        flow {
            emit(Result2.loading())
            emit(CoroutineUtils.callApi {
                apiService.createPayContinuation(headers, body)
            })
        }.flowOn(Dispatchers.IO)

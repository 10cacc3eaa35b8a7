/*
 * Wraps the credit-info call in a flow run on the IO dispatcher, emitting a default result first
 * and then the outcome of the call.
 */
package app.repayment

import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.flow.CoroutineUtils
import app.remote.creditGetInfoCall

suspend fun RepaymentDataHolder.creditGetInfo(hash: String, visitorId: JsonObject): Flow<Result2<*>> = flow {
        // Collectors see this initial value before the call starts, so they can react before any
        // response arrives.
        emit(Result2.defaultResult<Any>())
        val r = CoroutineUtils.callApi { creditGetInfoCall(payload, hash, visitorId) }
        emit(r)
    }.flowOn(Dispatchers.IO)

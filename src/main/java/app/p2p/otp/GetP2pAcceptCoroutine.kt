/*
 * Wraps getP2PAccept in a cold flow of Result2 values. Nothing is requested until a collector
 * starts, and each new collection repeats the call.
 */
package app.p2p.otp

import app.flow.CoroutineUtils
import app.remote.getP2PAccept
import app.deposit.DepositDependencies
import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun DepositDependencies.GetP2pAcceptCoroutine(method: String, params: JsonObject): Flow<Result2<JsonObject>> = flow {
    // Default result goes out first, the response follows
    emit(Result2.defaultResult())
    emit(CoroutineUtils.callApi { dependencies.getP2PAccept(method, params) })
}

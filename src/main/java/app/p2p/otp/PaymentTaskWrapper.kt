package app.p2p.otp

import app.deposit.DepositDependencies
import app.error2.Result2
import app.flow.CoroutineUtils
import app.remote.checkSmsForP2p
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Checks the SMS code of a P2P transfer: emits the default result first, then the check's result.
 */
fun DepositDependencies.PaymentTaskWrapper(token: String, params: JsonObject): Flow<Result2<JsonObject>> = flow {
    emit(Result2.defaultResult())
    emit(CoroutineUtils.callApi { dependencies.checkSmsForP2p(token, params) })
}

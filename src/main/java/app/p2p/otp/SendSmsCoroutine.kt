/*
 * Wraps app.remote.SendSmsCoroutine in a cold flow of Result2 that makes the request only once it
 * is collected.
 */
package app.p2p.otp

import app.flow.CoroutineUtils
import app.deposit.DepositDependencies
import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun DepositDependencies.SendSmsCoroutine(url: String, token: String, params: JsonObject): Flow<Result2<JsonObject>> = flow {
    // Default result goes out first, the response follows
    emit(Result2.defaultResult())

    // The full package path reaches the app.remote declaration rather than this extension of the
    // same name.
    emit(CoroutineUtils.callApi(app.remote.SendSmsCoroutine(dependencies, url, token, params)))
}

/*
 * Emits Result2.defaultResult(), then sends the holder's component, the token and the JSON through
 * CoroutineUtils.callApi as a MyIdCheckSdkCall and emits whatever result comes back.
 */
package app.identification2

import app.flow.CoroutineUtils
import app.notification.NotificationComponentHolder
import app.error2.Result2
import app.remote.MyIdCheckSdkCall
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result2<out Any?>>.checkMyIdSdk(
        holderIR: NotificationComponentHolder,
        token: String,
        json: JsonObject
) {
    // Emitted before the API call starts, so collectors get a value first.
    emit(Result2.defaultResult())

    val repository = holderIR.component
    val myIdRequestResultIR = CoroutineUtils.callApi(
            MyIdCheckSdkCall(repository, token, json)
    )
    emit(myIdRequestResultIR)
}

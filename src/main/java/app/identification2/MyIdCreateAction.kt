/*
 * Emits Result2.defaultResult(), then sends the holder's component, the token and the request body
 * through CoroutineUtils.callApi as a MyIdCreateContinuation and emits whatever result comes back.
 */
package app.identification2

import app.flow.CoroutineUtils
import app.notification.NotificationComponentHolder
import app.error2.Result2
import app.remote.MyIdCreateContinuation
import okhttp3.RequestBody
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result2<out Any?>>.myIdCreate(
        holderIR: NotificationComponentHolder,
        token: String,
        body: RequestBody
) {
    // Emitted before the API call starts, so collectors get a value first.
    emit(Result2.defaultResult())

    val repository = holderIR.component
    val myIdRequestResultIR = CoroutineUtils.callApi(
            MyIdCreateContinuation(repository, token, body)
    )
    emit(myIdRequestResultIR)
}

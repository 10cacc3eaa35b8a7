package app.identification2

import app.coroutines.CoroutineUtils
import app.notification.NotificationComponentHolder
import app.error2.Result2
import app.remote.MyIdCreateContinuation
import app.remote.MyIdRequest
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result2>.myIdCreate(
        holderIR: NotificationComponentHolder,
        token: String,
        body: MyIdRequest
) {
    emit(Result2.defaultResult())

    val repository = holderIR.repositoryComponent
    val myIdRequestResultIR = CoroutineUtils.runInScope(
            MyIdCreateContinuation(repository, token, body)
    )
    emit(myIdRequestResultIR)
}

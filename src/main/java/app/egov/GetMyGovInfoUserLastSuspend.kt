/*
 * Emits two values into a Result2 collector: first the default result, then what
 * CoroutineUtils.callApi returns for a GetMyGovInfoUserLastContinuation built from the holder's
 * service, the user id and the JSON body.
 */
package app.egov

import app.flow.CoroutineUtils
import app.error2.Result2
import app.remote.GetMyGovInfoUserLastContinuation
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.ui.screen.egovService.EgovServiceInfoScreenRepository

suspend fun GetMyGovInfoUserLastSuspend(
    flowCollector: FlowCollector<Result2<*>>,
    serviceHolder: EgovServiceInfoScreenRepository,
    userId: String,
    requestBody: JsonObject,
) {
    // The default result is emitted before the service is read or the request is built, so a
    // collector receives it first.
    flowCollector.emit(Result2.defaultResult<Any>())
    val service = serviceHolder.service
    val continuation = GetMyGovInfoUserLastContinuation(service, userId, requestBody)
    flowCollector.emit(CoroutineUtils.callApi(continuation))
}

/*
 * Emits the default Result2 and then the result of CoroutineUtils.callApi on a
 * GetMyGovInfoUserV2Continuation built from the holder's service, the user id and the JSON body.
 */
package app.egov

import app.flow.CoroutineUtils
import app.error2.Result2
import app.remote.GetMyGovInfoUserV2Continuation
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.ui.screen.egovService.EgovServiceInfoScreenRepository

suspend fun GetMyGovInfoUserV2Suspend(
    flowCollector: FlowCollector<Result2<*>>,
    serviceHolder: EgovServiceInfoScreenRepository,
    userId: String,
    requestBody: JsonObject,
) {
    flowCollector.emit(Result2.defaultResult<Any>())
    val service = serviceHolder.service
    val continuation = GetMyGovInfoUserV2Continuation(service, userId, requestBody)
    // This emit waits for callApi to return, so the call's result is always the second value the
    // collector gets.
    flowCollector.emit(CoroutineUtils.callApi(continuation))
}

/*
 * Sends a card update as two emissions into the collector: a default Result2 first, then the
 * Result2 that CoroutineUtils.callApi returns for the update call.
 */
package brarovex.work

import app.flow.CoroutineUtils
import app.contributions.ContributionsRequestService
import app.error2.Result2
import app.remote.UpdateUserCardCall as UpdateUserCardRemoteCall
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

suspend fun UpdateUserCardRepositoryCoroutine(collector: FlowCollector<Result2<JsonObject>>, requestService: ContributionsRequestService, uuid: String, requestBody: JsonObject) {
    // Comes before the request, so the collector receives a value before the call completes.
    collector.emit(Result2.defaultResult())
    collector.emit(CoroutineUtils.callApi(UpdateUserCardRemoteCall(requestService.service, uuid, requestBody)))
}

/*
 * Fetches card data as two emissions into the given collector: a default Result2, then whatever
 * CoroutineUtils.callApi returns for the remote call.
 */
package brarovex.work

import app.flow.CoroutineUtils
import app.contributions.ContributionsRequestService
import app.error2.Result2
import app.remote.GetUserDataCardRemoteCall
import com.google.gson.JsonObject
import uz.agrobank.mobile.newDataModel.card.fonCard.NewFonCardModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun GetUserDataCardRepositoryCoroutine(collector: FlowCollector<Result2<NewFonCardModel>>, requestService: ContributionsRequestService, uuid: String, requestBody: JsonObject) {
    // Emitted before the call starts, so the collector already holds a value while the request is
    // still running.
    collector.emit(Result2.defaultResult())
    collector.emit(CoroutineUtils.callApi(GetUserDataCardRemoteCall(requestService.service, uuid, requestBody)))
}

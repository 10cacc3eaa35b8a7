package brarovex.work

import a9.c_2
import app.contributions.ContributionsRequestService
import app.error2.Result2
import app.remote.GetUserDataCardRemoteCall
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

suspend fun GetUserDataCardRepositoryCoroutine(collector: FlowCollector<Result2>, requestService: ContributionsRequestService, uuid: String, requestBody: JsonObject) {
    collector.emit(Result2.defaultResult())
    collector.emit(c_2.f(GetUserDataCardRemoteCall(requestService.service, uuid, requestBody, null)))
}

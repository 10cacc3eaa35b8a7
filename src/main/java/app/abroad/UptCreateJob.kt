/*
 * Creates a UPT transfer from a transfer id and JSON body, emitting a default Result2 first and
 * then the UptCreateDataModel result that CoroutineUtils.callApi returns.
 */
package app.abroad

import com.google.gson.JsonObject
import app.error2.Result2
import kotlinx.coroutines.flow.FlowCollector
import app.flow.CoroutineUtils
import app.remote.*
import uz.agrobank.mobile.newDataModel.p2p.internationalTransferModel.upt.create.UptCreateDataModel

class UptCreateJob(
    private val repository: AbroadListScreenRepository,
    private val transferId: String,
    private val requestBody: JsonObject
) {
    suspend fun execute(collector: FlowCollector<Result2<UptCreateDataModel>>) {
        // initial state, emitted before the request runs
        collector.emit(Result2.defaultResult())
        val result = CoroutineUtils.callApi {
            // UptCreateContinuation is built with the api, id and body and invoked at once, so
            // callApi wraps the whole request.
            UptCreateContinuation(repository.api, transferId, requestBody)()
        }
        collector.emit(result)
    }
}

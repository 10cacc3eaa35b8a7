/*
 * Runs the UPT request for one transfer and its second id, emitting a default Result2 first and
 * then the result that CoroutineUtils.callApi returns.
 */
package app.abroad

import app.error2.Result2
import kotlinx.coroutines.flow.FlowCollector
import app.flow.CoroutineUtils
import app.remote.*
import uz.agrobank.mobile.newDataModel.p2p.internationalTransferModel.upt.AbroadUptModelData

class InternationalTransferUptJob(
    private val repository: AbroadListScreenRepository,
    private val transferId: String,
    private val secondId: String
) {
    suspend fun execute(collector: FlowCollector<Result2<AbroadUptModelData>>) {
        // initial state, emitted before the request runs
        collector.emit(Result2.defaultResult())
        val result = CoroutineUtils.callApi {
            repository.api.internationalTransferUpt(transferId, secondId)
        }
        // This is the second emission, so a collector sees the default value and then this result.
        collector.emit(result)
    }
}

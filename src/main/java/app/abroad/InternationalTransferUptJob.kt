package app.abroad

import app.error2.Result2
import kotlinx.coroutines.flow.FlowCollector
import util.CoroutineUtils

/**
 * Runs internationalTransferUpt for the two ids and emits exactly two values: the default state,
 * then the request's result.
 */
class InternationalTransferUptJob(
    private val repository: AbroadListScreenRepository,
    private val transferId: String,
    private val secondId: String
) {
    suspend fun execute(collector: FlowCollector<Result2>) {
        // initial state, emitted before the request runs
        collector.emit(Result2.defaultResult())
        // Whatever Result2 CoroutineUtils.request returns is emitted as is, with no further
        // handling here.
        val result = CoroutineUtils.request {
            repository.api.internationalTransferUpt(transferId, secondId)
        }
        collector.emit(result)
    }
}

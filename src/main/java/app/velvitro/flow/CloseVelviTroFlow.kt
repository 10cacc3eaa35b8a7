/*
 * A flow body: invoking it emits Result2.defaultResult(), then the result CoroutineUtils.callApi
 * gives for running a CloseVelvitroContinuation built from the repository's dependencies, the key,
 * both bpr ids and the body.
 */
package app.velvitro.flow

import app.deposit.DepositDependencies
import app.error2.Result2
import app.flow.CoroutineUtils
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import app.remote.CloseVelvitroContinuation

/** The loading state, then the backend's answer to closing a micro-loan application (v1/velvitro/closeVelvitro/{bpr_id}). */
class CloseVelviTroFlow(
    private val repository: DepositDependencies,
    private val key: String,
    private val bprId: String,
    private val bprId2: String,
    private val body: JsonObject,
) : suspend (FlowCollector<Result2<Any?>>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Result2<Any?>>) {
        collector.emit(Result2.defaultResult())
        // The continuation is built and invoked inside callApi's block, and its result is cast
        // unchecked.
        collector.emit(CoroutineUtils.callApi { CloseVelvitroContinuation(repository.dependencies, key, bprId, bprId2, body)() } as Result2<Any?>)
    }
}

/*
 * Emits Result2.defaultResult and then the get-money deposit-accept response, wrapped by
 * CoroutineUtils.callApi, into a collector the caller supplies, so the caller picks the dispatcher
 * and the receiver of both values.
 */
package app.deposit.accept2

import app.error2.Result2
import app.faq.FaqDependencies as DepositAcceptScreenRepository
import app.flow.CoroutineUtils
import app.remote.getMoneyDepositAccept
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

class GetMoneyDepositAcceptCoroutine(
    private val repository: DepositAcceptScreenRepository,
    private val key: String,
    private val body: JsonObject,
) {
    suspend fun invoke(collector: FlowCollector<Result2<*>>) {
        collector.emit(Result2.defaultResult<Any>())
        collector.emit(CoroutineUtils.callApi { repository.remoteDataSource.getMoneyDepositAccept(key, body) })
    }
}

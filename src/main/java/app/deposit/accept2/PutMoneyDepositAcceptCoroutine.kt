/*
 * Emits Result2.defaultResult and then the put-money deposit-accept response into the caller's
 * collector; the call is the top-level putMoneyDepositAcceptCall taking the remote data source,
 * wrapped by CoroutineUtils.callApi.
 */
package app.deposit.accept2

import app.error2.Result2
import app.faq.FaqDependencies as DepositAcceptScreenRepository
import app.flow.CoroutineUtils
import app.remote.putMoneyDepositAcceptCall
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

class PutMoneyDepositAcceptCoroutine(
    private val repository: DepositAcceptScreenRepository,
    private val key: String,
    private val body: JsonObject,
) {
    suspend fun invoke(collector: FlowCollector<Result2<*>>) {
        collector.emit(Result2.defaultResult<Any>())
        collector.emit(CoroutineUtils.callApi { putMoneyDepositAcceptCall(repository.remoteDataSource, key, body) })
    }
}

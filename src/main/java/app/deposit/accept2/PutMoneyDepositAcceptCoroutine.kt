package app.deposit.accept2

import app.error2.Result2
import app.faq.DepositAcceptScreenRepository
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

class PutMoneyDepositAcceptCoroutine(
    private val repository: DepositAcceptScreenRepository,
    private val key: String,
    private val body: JsonObject,
) {
    suspend fun invoke(collector: FlowCollector<Result2>) {
        // The default result comes first, so observers can clear stale state before the PUT reply
        // replaces it.
        collector.emit(Result2.defaultResult())
        collector.emit(repository.api.putMoneyDepositAccept(key, body))
    }
}

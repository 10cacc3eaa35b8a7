package app.injection.p2pPhoneInfo

import app.error2.Result2
import app.products.P2PPhoneAndCardNumberInfoScreenRepository
import app.remote.SendSmsContinuation
import app.utils.CoroutineUtils
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

class SendSmsCoroutine(
    private val repository: P2PPhoneAndCardNumberInfoScreenRepository,
    private val phone: String,
    private val code: String,
    private val body: JsonObject
) {
    // Emits the default result first, then the result of the API call
    suspend operator fun invoke(
        collector: FlowCollector<Result2>
    ) {
        collector.emit(Result2.defaultResult())
        val either = CoroutineUtils.execute(SendSmsContinuation(repository.api, phone, code, body, null))
        collector.emit(either)
    }
}

/*
 * Wraps one SMS-sending API call for a phone, code and JSON body, so that a flow builder can run
 * it and pass its results to a collector.
 */
package app.injection.p2pPhoneInfo

import app.error2.Result2
import app.products.ApiRequests
import app.flow.CoroutineUtils
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

class SendSmsCoroutine(
    private val repository: ApiRequests,
    private val phone: String,
    private val code: String,
    private val body: JsonObject
) {
    // Emits the default result first, then the result of the API call
    suspend operator fun invoke(
        collector: FlowCollector<Result2<*>>
    ) {
        collector.emit(Result2.defaultResult<Any>())
        // This is fully qualified because the simple name SendSmsCoroutine would resolve to this
        // class.
        val either = CoroutineUtils.callApi(app.remote.SendSmsCoroutine(repository.api, phone, code, body))
        collector.emit(either)
    }
}

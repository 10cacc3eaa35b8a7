/*
 * Wraps one P2P accept API call for a phone and JSON body, so that a flow builder can run it and
 * pass each result to the given collector.
 */
package app.injection.p2pPhoneInfo

import app.error2.Result2
import app.products.ApiRequests
import app.remote.GetP2PAcceptContinuation
import app.flow.CoroutineUtils
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

class GetP2PAcceptCoroutine(
    private val repository: ApiRequests,
    private val phone: String,
    private val body: JsonObject
) {
    // Emits the default result first, then the result of the API call
    suspend operator fun invoke(
        collector: FlowCollector<Result2<*>>
    ) {
        collector.emit(Result2.defaultResult<Any>())
        // Suspends until callApi returns a Result2, which is emitted after the default one.
        val either = CoroutineUtils.callApi(GetP2PAcceptContinuation(repository.api, phone, body))
        collector.emit(either)
    }
}

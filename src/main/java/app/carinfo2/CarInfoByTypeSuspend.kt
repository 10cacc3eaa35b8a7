/*
 * Flow producer that emits a default Result2, then the result of the car-info API call for the
 * given type and body.
 */
package app.carinfo2

import app.error2.Result2
import app.flow.CoroutineUtils
import app.remote.CarInfoByTypeFetch
import app.showcase.allService.ServiceHolder
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

class CarInfoByTypeSuspend(
    private val repository: ServiceHolder,
    private val type: String,
    private val body: JsonObject,
) : suspend (FlowCollector<Result2<*>>) -> Unit {
    override suspend fun invoke(scope: FlowCollector<Result2<*>>) {
        // Emitted before the request, so collectors see a value while the call is still pending.
        scope.emit(Result2.defaultResult<Any>())
        scope.emit(CoroutineUtils.callApi(CarInfoByTypeFetch(repository.service, type, body)))
    }
}

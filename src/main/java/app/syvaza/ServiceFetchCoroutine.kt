/*
 * Fetches services for a query and request body, then emits a loading marker and then one success
 * or error Result2. On success, each service is turned into a UI service.
 */
package app.syvaza

import app.callbacks.ResultStatus
import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import queue.UISyvaZaService

internal suspend fun FlowCollector<Result2<List<UISyvaZaService>>>.fetchServices(
    plug: SyvaZaPlug,
    query: String,
    body: JsonObject
) {
    emit(Result2.loading())
    val res = plug.remote.getSyvaZaService(query, body)
    when (res.status) {
        ResultStatus.SUCCESS -> {
            val response = res.data?.data
            val services = response?.result
            // A null at any level still yields a success, carrying an empty list.
            val data = if (res.data != null && response != null && services != null) {
                services.map {
                    // Every service takes the queueId of the enclosing response; null names and
                    // ids pass through as null.
                    UISyvaZaService(it?.name, it?.servicePublicId, response.queueId)
                }
            } else emptyList()
            // The remote sign becomes the message of the success result.
            emit(Result2(ResultStatus.SUCCESS, data, null, null, code = res.code, message = res.sign))
        }

        ResultStatus.ERROR -> emit(
            Result2(
                ResultStatus.ERROR,
                null,
                dataError = res.dataError,
                networkError = res.networkError,
                code = res.code,
                message = ""
            )
        )

        // Any other status emits nothing
        else -> Unit
    }
}

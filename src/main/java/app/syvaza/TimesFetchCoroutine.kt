/*
 * Fetches times for a query and request body, then emits a loading marker and then one success or
 * error Result2. Unlike the other fetches, it does not map the data.
 */
package app.syvaza

import app.callbacks.ResultStatus
import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result2<List<*>>>.fetchTimes(
    plug: SyvaZaPlug,
    query: String,
    body: JsonObject
) {
    emit(Result2.loading())
    val result = plug.remote.getSyvaZaTimes(query, body)
    when (result.status) {
        ResultStatus.SUCCESS -> {
            val response = result.data?.data
            // The result list passes through as it is, typed only as List<*>, and a null anywhere
            // on the path becomes an empty list.
            val data = response?.result ?: emptyList()
            emit(Result2(ResultStatus.SUCCESS, data, null, null, code = result.code, message = result.sign))
        }

        ResultStatus.ERROR -> emit(
            Result2(
                ResultStatus.ERROR,
                null,
                dataError = result.dataError,
                networkError = result.networkError,
                code = result.code,
                message = ""
            )
        )

        // Any other status emits nothing
        else -> Unit
    }
}

/*
 * Runs a remote reserve request and reports it as Result2 values on the calling flow: a loading
 * marker first, then a single success or error. On success, the nested reply is turned into one
 * reserve, and every missing field is filled with a default value.
 */
package app.syvaza

import app.callbacks.ResultStatus
import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import queue.UISyvaZaBranch
import queue.UISyvaZaReserve

internal suspend fun FlowCollector<Result2<UISyvaZaReserve>>.fetchReserve(
    plug: SyvaZaPlug,
    query: String,
    body: JsonObject
) {
    emit(Result2.loading())
    val result = plug.remote.getSyvaZaReserve(query, body)
    when (result.status) {
        ResultStatus.SUCCESS -> {
            val response = result.data?.data
            val resultOfReserve = response?.result
            // Unlike the list fetches, a reserve is built even when the whole result is null, with
            // 0, empty strings and 0.0 coordinates as fallbacks.
            val data = UISyvaZaReserve(
                inputCode = resultOfReserve?.inputCode ?: 0,
                visitTime = resultOfReserve?.visitTime ?: "",
                branch = UISyvaZaBranch(
                    "",
                    branchName = resultOfReserve?.branch?.branchName ?: "",
                    address = resultOfReserve?.branch?.address ?: "  ",
                    latitude = resultOfReserve?.branch?.latitude ?: 0.0,
                    longitude = resultOfReserve?.branch?.longitude ?: 0.0
                ),
                service = resultOfReserve?.service ?: ""
            )
            emit(Result2(ResultStatus.SUCCESS, data, null, null, code = result.code, message = result.sign))
        }

        // Errors pass on the remote data error, network error and code, but use an empty message
        // instead of the sign.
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

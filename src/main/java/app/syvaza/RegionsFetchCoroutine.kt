/*
 * Turns a remote region lookup into Result2 values on the calling flow. A loading marker goes out
 * first, then one success or error result built from the remote reply. Any other status stops
 * after the loading marker.
 */
package app.syvaza

import app.callbacks.ResultStatus
import app.error2.Result2
import kotlinx.coroutines.flow.FlowCollector
import queue.UISyvaZaRegion

internal suspend fun FlowCollector<Result2<List<UISyvaZaRegion>>>.fetchRegions(
    plug: SyvaZaPlug,
    query: String
) {
    emit(Result2.loading())
    val result = plug.remote.getSyvaZaRegions(query)
    when (result.status) {
        ResultStatus.SUCCESS -> {
            // The region list sits two levels deep: reply data, then response, then result.
            val response = result.data?.data
            val regions = response?.result
            // If any level is null, a success is still emitted, carrying an empty list.
            val data = if (result.data != null && response != null && regions != null) {
                regions.map {
                    // Null entries or fields become an empty name and id -1, so no entry is
                    // dropped.
                    UISyvaZaRegion(
                        it?.regionName ?: "",
                        it?.id ?: -1
                    )
                }
            } else emptyList()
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

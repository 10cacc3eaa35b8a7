/*
 * Sends an accept request for one insurance id with a JSON body, then forwards the raw response to
 * the collector after a default result, without remapping its status or message.
 */
package app.api

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import app.remote.GetInsuranceAcceptCall
import app.error2.Result2
import app.flow.CoroutineUtils

internal class InsuranceAcceptContinuation(
    private val repository: InsuranceRepository,
    private val id: String,
    private val jsonObject: JsonObject
) {
    suspend fun run(collector: FlowCollector<Result2<*>>) {


        collector.emit(Result2.defaultResult<Any>())

        val response = CoroutineUtils.callApi(
            GetInsuranceAcceptCall(
                repository.api, id, jsonObject
            )
        )

        collector.emit(response)

    }
}

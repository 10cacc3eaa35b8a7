/*
 * Runs the One ID check for oneId with the given JSON body, emitting a loading result first and
 * then the API result unchanged to the collector.
 */
package app.api

import app.error2.Result2
import app.flow.CoroutineUtils
import app.remote.CheckOneIdContinuation
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun checkOneId(
    repository: MyGovRepository,
    oneId: String,
    body: JsonObject,
    collector: FlowCollector<Result2<*>>
) {
    collector.emit(Result2.loading<Any>())
    val call = CheckOneIdContinuation(repository.api, oneId, body)
    val response = CoroutineUtils.callApi(call) as Result2<Any>
    collector.emit(response)
}

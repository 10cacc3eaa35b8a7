/*
 * Requests public data from the API and emits a loading result followed by the API result as
 * received.
 */
package app.api

import app.error2.Result2
import app.flow.CoroutineUtils
import app.remote.GetPublicCall
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun getPublic(
    repository: ApiHolder,
    collector: FlowCollector<Result2<*>>
) {
    collector.emit(Result2.loading<Any>())
    val call = GetPublicCall(repository.api)
    val response = CoroutineUtils.callApi(call) as Result2<Any>
    collector.emit(response)
}

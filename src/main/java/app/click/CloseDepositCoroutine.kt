/*
 * Acts as a suspend block over a FlowCollector. It emits the default Result2 first, then calls
 * closeDeposit on the repository's api with the token and JSON body through
 * CoroutineUtils.callApi, and emits what that call returns.
 */
package app.click

import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import app.flow.CoroutineUtils
import app.remote.closeDeposit
import closedeposit.CloseDepositRepository as CloseDepositScreenRepository

/** Emits a loading state, then the result of the close-deposit request. */
class CloseDepositCoroutine constructor(
    val repository: CloseDepositScreenRepository, val token: String,
    val jsonObject: JsonObject
) : suspend (FlowCollector<Result2<JsonObject>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result2<JsonObject>>) {
        // A collector sees this default value before the network call starts.
        collector.emit(Result2.defaultResult())
        val remoteDataSource = repository.api
        collector.emit(CoroutineUtils.callApi { remoteDataSource.closeDeposit(token, jsonObject) })

    }
}

/*
 * Emits a default result, then the outcome of a home-creation call built from the id and JSON
 * body.
 */
package app.myhome.service

import app.deposit.DepositDependencies
import app.error2.Result2
import app.remote.CreateHomeFetch
import app.flow.CoroutineUtils
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result2<*>>.createMyHome(repository: DepositDependencies, myHomeId: String, body: JsonObject){
    emit(Result2.defaultResult<Any>())
    val dataSource = repository.dependencies
    // callApi's result is emitted unchanged, and no exception is caught in this function.
    val fetchResult = CoroutineUtils.callApi(CreateHomeFetch(dataSource, myHomeId, body))
    emit(fetchResult)
}

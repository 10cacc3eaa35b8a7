/*
 * Emits a default result, then the result of a call that updates the given home from the JSON
 * body.
 */
package app.myhome.service

import app.deposit.DepositDependencies
import app.error2.Result2
import app.remote.HomeUpdateFetch
import app.flow.CoroutineUtils
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result2<*>>.editMyHome(repository: DepositDependencies, myHomeId: String, body: JsonObject){
    emit(Result2.defaultResult<Any>())
    val dataSource = repository.dependencies
    // Runs only after the first emit returns, which keeps the two emissions in order.
    val fetchResult = CoroutineUtils.callApi(HomeUpdateFetch(dataSource, myHomeId, body))
    emit(fetchResult)
}

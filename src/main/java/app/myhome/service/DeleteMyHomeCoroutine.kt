/*
 * Flow step that emits a default result and then the result of deleting the given home.
 */
package app.myhome.service

import app.deposit.DepositDependencies
import app.error2.Result2
import app.remote.DeleteHomeContinuation
import app.flow.CoroutineUtils
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result2<*>>.deletMyHome(repository: DepositDependencies, myHomeId: String, body: JsonObject){
    emit(Result2.defaultResult<Any>())
    val dataSource = repository.dependencies
    // The JSON body is sent along with the id even for deletion, and both pass through unchanged.
    val fetchResult = CoroutineUtils.callApi(DeleteHomeContinuation(dataSource, myHomeId, body))
    emit(fetchResult)
}

/*
 * Emits a default result, then the result of a request that adds a service to the given home, as a
 * flow step.
 */
package app.myhome.service

import app.deposit.DepositDependencies
import app.error2.Result2
import app.remote.CreateServiceToHomeCall
import app.flow.CoroutineUtils
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result2<*>>.addServiceToMyHome(repository: DepositDependencies, myHomeId: String, body: JsonObject){
    // Emitted before callApi suspends, so collectors see a value first.
    emit(Result2.defaultResult<Any>())

    val dataSource = repository.dependencies
    val fetchResult = CoroutineUtils.callApi(CreateServiceToHomeCall(dataSource, myHomeId, body))
    emit(fetchResult)
}

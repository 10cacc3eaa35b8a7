/*
 * Emits a default result, then the result of fetching all services for the given home.
 */
package app.myhome.service

import app.deposit.DepositDependencies
import app.error2.Result2
import app.remote.GetAllServicesToHomeCall
import app.flow.CoroutineUtils
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result2<*>>.getAllServices(repository: DepositDependencies, myHomeId: String, body: JsonObject){
    emit(Result2.defaultResult<Any>())
    val dataSource = repository.dependencies
    // Even this read passes a JSON body, and whatever callApi returns becomes the second emitted
    // value.
    val fetchResult = CoroutineUtils.callApi(GetAllServicesToHomeCall(dataSource, myHomeId, body))
    emit(fetchResult)
}

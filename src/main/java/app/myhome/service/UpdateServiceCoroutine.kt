/*
 * Emits a default result, then the result of a call that updates a service on the given home.
 */
package app.myhome.service

import app.deposit.DepositDependencies
import app.error2.Result2
import app.remote.UpdateServiceToHomeCall
import app.flow.CoroutineUtils
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result2<*>>.updateService(repository: DepositDependencies, myHomeId: String, body: JsonObject){

    emit(Result2.defaultResult<Any>())

    val dataSource = repository.dependencies
    // repository is used only for its dependencies, which the call object receives along with the
    // id and body.
    val fetchResult = CoroutineUtils.callApi(UpdateServiceToHomeCall(dataSource, myHomeId, body))

    emit(fetchResult)

}

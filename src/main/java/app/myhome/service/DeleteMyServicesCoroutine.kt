/*
 * Emits a default result, then the result of a call that deletes services from the given home.
 */
package app.myhome.service

import app.deposit.DepositDependencies
import app.error2.Result2
import app.remote.DeleteServiceHomeCall
import app.flow.CoroutineUtils
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result2<*>>.deleteMyServices(repository: DepositDependencies, myHomeId: String, body: JsonObject){

    // Emitted first, so each collection yields two values whenever callApi returns normally.
    emit(Result2.defaultResult<Any>())

    val dataSource = repository.dependencies
    val fetchResult = CoroutineUtils.callApi(DeleteServiceHomeCall(dataSource, myHomeId, body))

    emit(fetchResult)

}

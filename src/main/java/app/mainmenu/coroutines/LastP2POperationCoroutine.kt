/*
 * Emits a default result, calls the remote P2P continuation, and on success refreshes the
 * last-operation store from the response's transaction list before emitting the call's own result.
 */
package app.mainmenu.coroutines

import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.newDataModel.p2p.lastOperationP2P.LastOperationResponse

suspend fun FlowCollector<Result2<Any?>>.lastP2POperation(repository: MainMenuRepository, type: String, body: JsonObject) {
    emit(Result2.defaultResult())
    val result = repository.remoteDataSource.payplateContinuation(type, body)

    // the stored operations are refreshed only for the first status value (ordinal 0)
    if (result.status == app.callbacks.ResultStatus.SUCCESS) {
        // This runs before the cast, so the store is prepared even when the data is null or holds
        // no transaction list.
        repository.lastOperationStore.prepare()
        try {
            val response = result.data as LastOperationResponse?
            response?.data?.transactionList?.let {
                repository.lastOperationStore.store(it)
            }
        } catch (e: Exception) {
            // A failed cast is printed and swallowed, and the result is still emitted below.
            e.printStackTrace()
        }
    }
    emit(result)
}

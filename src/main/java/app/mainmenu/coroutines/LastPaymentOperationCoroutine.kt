/*
 * Emits a default result, calls the remote payment continuation, and on success refreshes the
 * last-payment store from the response's transaction list before emitting the call's own result.
 */
package app.mainmenu.coroutines

import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.newDataModel.payment.lastOperationPayment.LastOperationResponsePayment

suspend fun FlowCollector<Result2<Any?>>.lastPaymentOperation(repository: MainMenuRepository, type: String, body: JsonObject) {
    emit(Result2.defaultResult())
    val result = repository.remoteDataSource.getPayPlatePaymentContinuation(type, body)

    // the stored payments are refreshed only for the first status value (ordinal 0)
    if (result.status == app.callbacks.ResultStatus.SUCCESS) {
        // This runs before the cast, so the store is prepared even when the data is null or holds
        // no transaction list.
        repository.lastPaymentStore.prepare()
        try {
            val response = result.data as LastOperationResponsePayment?
            response?.data?.transactionList?.let {
                repository.lastPaymentStore.store(it)
            }
        } catch (e: Exception) {
            // A failed cast is printed and swallowed, and the result is still emitted below.
            e.printStackTrace()
        }
    }
    emit(result)
}

/*
 * Loads issued bills for one uuid and writes each loading state into the view model's
 * loadingState. run builds a JSON body holding the uuid, emits a default result and then the API
 * result, and flowOn moves that flow block, including the API call, to the IO dispatcher.
 * BillsCollector writes to loadingState in the caller's coroutine context.
 */
package app.hilt.invoicescreen

import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*
import app.error2.Result2
import app.flow.CoroutineUtils
import app.remote.BillsContinuation
import uz.agrobank.mobile.ui.screen.mideTro.issuedInvoice.IssuedInvoicesScreenVM

class BillsFetchLambda(
    val uuid: String,
    val viewModel: IssuedInvoicesScreenVM,
) {
    class BillsCollector(val viewModel: IssuedInvoicesScreenVM) : FlowCollector<Result2<*>> {
        override suspend fun emit(value: Result2<*>) {
            viewModel.loadingState.value = value
        }
    }

    suspend fun run() {
        val service = viewModel.invoiceSource
        val requestBody = JsonObject().apply {
            addProperty("uuid", uuid)
        }
        return flow<Result2<*>> {
            //send default value of load state
            emit(Result2.defaultResult<Any>())
            emit(CoroutineUtils.callApi(BillsContinuation(service.delegate, "P1.1", requestBody)))
        }.run {
            flowOn(Dispatchers.IO)
        }.collect(BillsCollector(viewModel))
    }
}

/*
 * Starts the close request as a cold flow whose producer runs on the IO dispatcher, while the
 * collector sends each result from the caller's coroutine context.
 */
package app.velvitro.flow

import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.newVelviTro.myVelvitro.MyVelviTroVM
import kotlinx.coroutines.Dispatchers

/**
 * Runs CloseVelviTroFlow and forwards each Result2 into paymentEvents of the view model.
 */
suspend fun closeVelvitroSuspend(
    viewModel: MyVelviTroVM,
    loanId: String,
    code: String,
    note: String,
    body: JsonObject
) {
    val repository = viewModel.repository
    val baseFlow = flow(CloseVelviTroFlow(repository, loanId, code, note, body))
    // flowOn moves only the upstream CloseVelviTroFlow block to IO, so the send in the collector
    // stays on the calling context.
    val dispatchers = baseFlow.flowOn(Dispatchers.IO)
    val collector: FlowCollector<Result2<Any?>> = CloseVelviTroCollector(viewModel)
    dispatchers.collect(collector)
}

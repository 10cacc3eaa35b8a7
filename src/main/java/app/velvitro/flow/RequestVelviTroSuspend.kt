/*
 * Fetches the payment request result: RequestVelviTroFlow runs on the IO dispatcher, and each
 * emitted Result2 is set on paymentsData from the caller's context.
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
 * Runs RequestVelviTroFlow and hands each Result2 to paymentsData of the view model.
 */
suspend fun requestVelviTroResponseSuspend(
    viewModel: MyVelviTroVM,
    loanId: String,
    body: JsonObject
) {
    val repository = viewModel.repository
    val baseFlow = flow(RequestVelviTroFlow(repository, loanId, body))
    // flowOn shifts only the upstream work, so setValue in the collector runs on whatever
    // dispatcher called this function.
    val dispatchers = baseFlow.flowOn(Dispatchers.IO)
    val collector: FlowCollector<Result2<Any?>> = RequestVelviTroCollector(viewModel)
    dispatchers.collect(collector)
}

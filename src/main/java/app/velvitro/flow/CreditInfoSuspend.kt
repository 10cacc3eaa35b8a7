/*
 * Loads credit info through the view model's repository: CreditInfoFlow runs on the IO dispatcher,
 * and CreditInfoCollector sends each result to refreshEvents.
 */
package app.velvitro.flow

import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.newVelviTro.myVelvitro.MyVelviTroVM
import kotlinx.coroutines.Dispatchers

suspend fun creditCreditInfoSuspend(
    viewModel: MyVelviTroVM,
    loanId: String,
    body: JsonObject
) {
    val repository = viewModel.repository
    val baseFlow = flow(CreditInfoFlow(repository, loanId, body))
    val dispatchers = baseFlow.flowOn(Dispatchers.IO)
    val collector: FlowCollector<Result2<Any?>> = CreditInfoCollector(viewModel)
    // Nothing runs before this call because the flow is cold, and the call suspends until the flow
    // finishes.
    dispatchers.collect(collector)
}

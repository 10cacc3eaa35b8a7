package app.velvitro.flow

import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import signing.FlowBuilders
import uz.agrobank.mobile.ui.screen.newVelviTro.myVelvitro.MyVelviTroVM
import app.mapping.q0_2

/**
 * Runs CreditInfoFlow and forwards each Result2 into refreshEvents of the view model.
 */
suspend fun creditCreditInfoSuspend(
    viewModel: MyVelviTroVM,
    loanId: String,
    body: JsonObject
) {
    val repository = viewModel.repository
    val baseFlow = flow(CreditInfoFlow(repository, loanId, body))
    // Only the repository call is shifted to q0_2.c; emission into the collector happens on the
    // caller's context.
    val dispatchers = FlowBuilders.flowOn(baseFlow, q0_2.c)
    val collector: FlowCollector<Result2> = CreditInfoCollector(viewModel)
    dispatchers.collect(collector)
}

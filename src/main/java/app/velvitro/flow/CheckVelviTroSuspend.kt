package app.velvitro.flow

import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import uz.agrobank.mobile.ui.screen.newVelviTro.myVelvitro.MyVelviTroVM

/**
 * Runs CheckVelviTroFlow to completion on the caller's context and forwards every Result2 into
 * the view model's errorEvents.
 */
suspend fun checkVelviTroSuspend(
    viewModel: MyVelviTroVM,
    loanId: String,
    body: JsonObject
) {
    val repository = viewModel.repository
    // The flow is cold, so no repository call is made until collect runs below.
    val flow = flow(CheckVelviTroFlow(repository, loanId, body))
    val collector: FlowCollector<Result2<Any?>> = CheckVelviTroCollector(viewModel)
    // Suspends until the flow finishes; an exception thrown inside the flow propagates to the
    // caller.
    flow.collect(collector)
}

/*
 * Resets the view model on any change of progress, selection or text, once each of these three
 * flows has emitted.
 */
package uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep2

import kotlinx.coroutines.flow.combine

internal suspend fun OnlineVelviTroStep2.CombineFlowsCoroutine() {
    combine(
        combine(
            viewModel.progressFlow,
            VelviTroStep2VM.selectionFlow,
            ProgressPairFunction
        ),
        VelviTroStep2VM.textFlow,
        LoanPairFunction
    ).collect(ResetCollector(this))
}

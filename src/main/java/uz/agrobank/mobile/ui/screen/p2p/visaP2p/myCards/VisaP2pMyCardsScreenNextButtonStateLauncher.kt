/*
 * Wraps viewModel.nextButtonEnabled with FlowUtils.readOnly and collects it through a fresh
 * next-button collector's emit.
 */
package uz.agrobank.mobile.ui.screen.p2p.visaP2p.myCards

import flowutils.FlowUtils

internal class VisaP2pMyCardsScreenNextButtonStateLauncher(private val screen: VisaP2pMyCardsScreen) {
    suspend fun invokeSuspend() {
        val flowResult = FlowUtils.readOnly(screen.viewModel.nextButtonEnabled)
        FlowUtils.collectValues(flowResult, VisaP2pMyCardsScreenNextButtonStateCollector(screen)::emit)
    }
}

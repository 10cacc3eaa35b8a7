/*
 * Wraps screen.viewModel.result with FlowUtils.readOnly and collects it through a fresh
 * load-result collector's emit.
 */
package uz.agrobank.mobile.ui.screen.p2p.visaP2p.myCards

import flowutils.FlowUtils

internal class VisaP2pMyCardsScreenLoadFlowCollector(private val screen: VisaP2pMyCardsScreen) {
    suspend fun invokeSuspend() {
        val flowResult = FlowUtils.readOnly(screen.viewModel.result)
        FlowUtils.collectValues(flowResult, VisaP2pMyCardsScreenLoadResultCollector(screen)::emit)
    }
}

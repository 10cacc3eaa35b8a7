/*
 * Reads the view model's p2pResultsFlow channel as a flow; receiveAsFlow gives each element to
 * only one collector.
 */
package uz.agrobank.mobile.ui.screen.p2p.visaP2p.myCards

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.receiveAsFlow

class CollectP2pResults(private val screen: VisaP2pMyCardsScreen) {

    suspend operator fun invoke(scope: CoroutineScope) {

        screen.viewModel.p2pResultsFlow.receiveAsFlow().collect(P2pResultCollector(screen))
    }

}

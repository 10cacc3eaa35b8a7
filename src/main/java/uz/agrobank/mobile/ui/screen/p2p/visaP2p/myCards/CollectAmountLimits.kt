/*
 * Collects the view model's min/max amount state into AmountLimitsCollector. A StateFlow never
 * completes, so this call suspends until its coroutine is cancelled.
 */
package uz.agrobank.mobile.ui.screen.p2p.visaP2p.myCards

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

class CollectAmountLimits(private val screen: VisaP2pMyCardsScreen) {

    suspend operator fun invoke(scope: CoroutineScope) {

        screen.viewModel.maxAndMinAmountFlow.asStateFlow().collectLatest(AmountLimitsCollector(screen)::invoke)

    }
}

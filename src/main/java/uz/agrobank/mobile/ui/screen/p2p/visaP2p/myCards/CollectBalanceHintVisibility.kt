/*
 * Collects the view model's cardLimit state and forwards each latest Boolean to
 * BalanceHintVisibilityCollector, suspending until the calling coroutine is cancelled.
 */
package uz.agrobank.mobile.ui.screen.p2p.visaP2p.myCards

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

class CollectBalanceHintVisibility(private val screen: VisaP2pMyCardsScreen) {

    suspend operator fun invoke(scope: CoroutineScope) {

        screen.viewModel.cardLimit.asStateFlow().collectLatest(
            BalanceHintVisibilityCollector(screen)::invoke
        )

    }
}

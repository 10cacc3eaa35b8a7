/*
 * Collects the view model's ignoredFlow state, passing each latest Boolean to
 * IgnoredFlagCollector, and suspends until the calling coroutine is cancelled.
 */
package uz.agrobank.mobile.ui.screen.p2p.visaP2p.myCards

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

class CollectIgnoredFlag(private val screen: VisaP2pMyCardsScreen) {

    suspend operator fun invoke(scope: CoroutineScope) {

        screen.viewModel.ignoredFlow.asStateFlow().collectLatest(
            IgnoredFlagCollector()::invoke
        )

    }
}

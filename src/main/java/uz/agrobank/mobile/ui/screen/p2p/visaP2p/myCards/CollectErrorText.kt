/*
 * Hands each latest value of the view model's error message state to ErrorTextSetter, suspending
 * until the calling coroutine is cancelled.
 */
package uz.agrobank.mobile.ui.screen.p2p.visaP2p.myCards

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

class CollectErrorText(private val screen: VisaP2pMyCardsScreen) {

    suspend operator fun invoke(scope: CoroutineScope) {

        screen.viewModel.errorMessageFlow.asStateFlow().collectLatest(ErrorTextSetter(screen)::invoke)

    }
}

/*
 * Reads the view model's booking event channel as a flow and hands every received result to one
 * BookSyvaZaStateEventHandler, suspending until the channel closes or the caller is cancelled.
 */
package uz.agrobank.mobile.ui.screen.syvaZa.bookSyvaZaScreen

import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.CoroutineScope

class BookSyvaZaCollectSuspend(
    private val screen: BookSyvaZaScreen
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val handler = BookSyvaZaStateEventHandler(screen, scope)
        screen.viewModel.bookingEvents.receiveAsFlow().collect { result ->
            handler.handle(result)
        }
    }
}

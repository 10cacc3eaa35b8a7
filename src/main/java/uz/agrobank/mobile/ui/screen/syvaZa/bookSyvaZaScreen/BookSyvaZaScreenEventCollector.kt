/*
 * Drains the errorEvents channel as a flow, giving each event to a new
 * BookSyvaZaScreenEventHandler; a newer event cancels the handler still running.
 */
package uz.agrobank.mobile.ui.screen.syvaZa.bookSyvaZaScreen

import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.collectLatest

class BookSyvaZaScreenEventCollector(private val screen: BookSyvaZaScreen) {

    suspend fun collect() {
        screen.viewModel.errorEvents.receiveAsFlow().collectLatest {
            BookSyvaZaScreenEventHandler(screen).handle(it)
        }
    }
}

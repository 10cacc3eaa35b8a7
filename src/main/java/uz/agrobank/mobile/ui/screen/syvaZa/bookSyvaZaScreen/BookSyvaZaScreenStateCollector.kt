package uz.agrobank.mobile.ui.screen.syvaZa.bookSyvaZaScreen

import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Passes each navigation event to BookSyvaZaNavigationSuspend; collectLatest cancels a
 * handler still running when a newer event arrives.
 */
class BookSyvaZaScreenStateCollector(private val screen: BookSyvaZaScreen) {

    suspend fun collect() {
     screen.viewModel.navigationEvents.receiveAsFlow().collectLatest { BookSyvaZaNavigationSuspend(screen).handle(it) }
    }
}

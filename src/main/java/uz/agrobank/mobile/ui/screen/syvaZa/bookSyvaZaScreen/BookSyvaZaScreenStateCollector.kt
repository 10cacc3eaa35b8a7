package uz.agrobank.mobile.ui.screen.syvaZa.bookSyvaZaScreen

import signing.f_2
import kotlinx.coroutines.flow.collectLatest

/**
 * Passes each navigation event to BookSyvaZaNavigationSuspend; collectLatest cancels a
 * handler still running when a newer event arrives.
 */
class BookSyvaZaScreenStateCollector(private val screen: BookSyvaZaScreen) {

    suspend fun collect() {
     f_2.E(screen.viewModel.navigationEvents).collectLatest(BookSyvaZaNavigationSuspend(screen)
     )
    }
}

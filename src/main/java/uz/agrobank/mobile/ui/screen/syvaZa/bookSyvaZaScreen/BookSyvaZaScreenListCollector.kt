package uz.agrobank.mobile.ui.screen.syvaZa.bookSyvaZaScreen

import signing.f_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class BookSyvaZaScreenListCollector(private val screen: BookSyvaZaScreen) {

    /**
     * The caller's scope is handed to each handler for its success logging.
     */
    suspend fun collect(input: CoroutineScope) {
        f_2.E(screen.viewModel.slotEvents).collectLatest {
            BookSyvaZaScreenListHandler(screen,input).handle(it)
        }
    }
}

package uz.agrobank.mobile.ui.screen.syvaZa.bookSyvaZaScreen

import signing.f_2
import kotlinx.coroutines.flow.collectLatest

class BookSyvaZaScreenEventCollector(private val screen: BookSyvaZaScreen) {

    suspend fun collect() {
        // A fresh handler is built per event; with collectLatest a newer event cancels the
        // handling of the previous one.
        f_2.E(screen.viewModel.errorEvents).collectLatest {
            BookSyvaZaScreenEventHandler(screen).handle(it)
        }
    }
}

/*
 * Drains the slotEvents channel, giving each event to a new BookSyvaZaScreenListHandler together
 * with the coroutine scope the caller passes in.
 */
package uz.agrobank.mobile.ui.screen.syvaZa.bookSyvaZaScreen

import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class BookSyvaZaScreenListCollector(private val screen: BookSyvaZaScreen) {

    suspend fun collect(input: CoroutineScope) {
        screen.viewModel.slotEvents.receiveAsFlow().collectLatest {
            BookSyvaZaScreenListHandler(screen,input).handle(it)
        }
    }
}

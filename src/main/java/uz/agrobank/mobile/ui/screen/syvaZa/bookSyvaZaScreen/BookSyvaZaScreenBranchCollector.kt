/*
 * Hands each dateFlow value to a new BookSyvaZaScreenBranchHandler; collectLatest cancels a
 * handler still running once a newer value arrives.
 */
package uz.agrobank.mobile.ui.screen.syvaZa.bookSyvaZaScreen

import kotlinx.coroutines.flow.collectLatest

class BookSyvaZaScreenBranchCollector(private val screen: BookSyvaZaScreen) {

    suspend fun collect() {
        screen.viewModel.dateFlow.collectLatest {
            BookSyvaZaScreenBranchHandler(screen).handle(it)
        }
    }
}

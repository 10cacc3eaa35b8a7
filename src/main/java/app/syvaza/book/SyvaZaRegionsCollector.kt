/*
 * Passes each region-list result, null included, to the view model's bookingEvents through a
 * suspending send.
 */
package app.syvaZa.book

import app.error2.Result2
import queue.UISyvaZaRegion
import uz.agrobank.mobile.ui.screen.syvaZa.bookSyvaZaScreen.BookSyvaZaVM

class SyvaZaRegionsCollector(private val vm: BookSyvaZaVM) {

    suspend operator fun invoke(result: Result2<List<UISyvaZaRegion>>?) {
        vm.bookingEvents.send(result)
    }

    }

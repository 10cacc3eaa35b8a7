/*
 * Sends each reserve result, null included, to the view model's navigationEvents, suspending until
 * sent.
 */
package app.syvaZa.book

import app.error2.Result2
import uz.agrobank.mobile.ui.screen.syvaZa.bookSyvaZaScreen.BookSyvaZaVM

class SyvaZaReserveCollector(private val vm: BookSyvaZaVM) {

    suspend operator fun invoke(result: Result2<Any?>?) {
        vm.navigationEvents.send(result)
    }

}

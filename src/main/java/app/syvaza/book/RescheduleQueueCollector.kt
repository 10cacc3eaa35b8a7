/*
 * Forwards every result, null included, to the view model's errorEvents with a suspending send.
 */
package app.syvaZa.book

import app.error2.Result2
import uz.agrobank.mobile.ui.screen.syvaZa.bookSyvaZaScreen.BookSyvaZaVM

class RescheduleQueueCollector(private val vm: BookSyvaZaVM) {

    suspend operator fun invoke(result: Result2<Any?>?) {
        vm.errorEvents.send(result)
    }
}

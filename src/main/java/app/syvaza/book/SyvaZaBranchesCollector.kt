/*
 * Passes each branch-list result, null included, to the view model's slotEvents through a
 * suspending send.
 */
package app.syvaZa.book

import app.error2.Result2
import queue.UISyvaZaBranch
import uz.agrobank.mobile.ui.screen.syvaZa.bookSyvaZaScreen.BookSyvaZaVM

class SyvaZaBranchesCollector(private val vm: BookSyvaZaVM) {

    suspend operator fun invoke(result: Result2<List<UISyvaZaBranch>>?) {
        vm.slotEvents.send(result)
    }

}

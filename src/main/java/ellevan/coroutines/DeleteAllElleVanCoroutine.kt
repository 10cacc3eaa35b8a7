/*
 * Asks the view model's repository to delete all ElleVan data and returns nothing.
 */
package ellevan.coroutines

import uz.agrobank.mobile.ui.screen.historyscreen.elleVan.vm.CreditDebitVM

class DeleteAllElleVanCoroutine(
    private val vm: CreditDebitVM
) {

    suspend operator fun invoke() {
        vm.repository.deleteAllElleVan()
    }
}

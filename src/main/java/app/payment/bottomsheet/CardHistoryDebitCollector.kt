/*
 * Copies each debit-history emission from the repository into the view model's cardHistory, so
 * each one replaces the previous value.
 */
package app.payment.bottomsheet

import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.payments.fragmentBottomsheet.PaymentListVM

internal class CardHistoryDebitCollector(
    private val viewModel: PaymentListVM,
) {

    suspend fun collectCardHistory() {
        viewModel.repository.debitHistory.load().collect {
            viewModel.cardHistory.value = it
        }
    }
}

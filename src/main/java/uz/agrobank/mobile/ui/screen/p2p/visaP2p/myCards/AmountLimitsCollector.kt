/*
 * Receives a min/max amount pair and stores it on the screen as fromDate and toDate. It then
 * submits a transfer to the view model, built from the recipient field, the recipient name field,
 * the amount field and the selected card.
 */
package uz.agrobank.mobile.ui.screen.p2p.visaP2p.myCards

import uz.agrobank.mobile.newDataModel.conversion.MinAndMaxAmount

class AmountLimitsCollector(private val screen: VisaP2pMyCardsScreen) {

    suspend operator fun invoke(limits: MinAndMaxAmount) {

        try {
            screen.fromDate = limits.min
            screen.toDate = limits.max

            val binding = screen.binding
            // With no selected card, the holder name and token become empty strings and the
            // balance becomes 0L. A blank amount becomes 0.0, while a non-numeric amount throws
            // NumberFormatException before transfer runs; the catch below prints it.
            screen.viewModel.transfer(
                binding.recipientInput.text.toString(),
                screen.selectedCard?.holderName ?: "",
                binding.recipientNameInput.text.toString(),
                screen.selectedCard?.balance ?: 0L,
                // spaces are thousand separators in the amount field
                if (!binding.amountInput.text.toString().isBlank()) binding.amountInput.text.toString().replace(" ", "").toDouble() else 0.0,
                screen.fromDate,
                screen.toDate,
                screen.selectedCard?.cardToken ?: ""
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}

/*
 * Relays the conversion repository's card-list results, for one card number and request body, onto
 * the view model's cardActions flow.
 */
package app.payment.bottomsheet

import com.google.gson.JsonObject
import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.payments.fragmentBottomsheet.PaymentListVM

internal class AgroCardListLoader(
    private val viewModel: PaymentListVM,
    private val cardNumber: String,
    private val requestBody: JsonObject,
) {

    /**
     * Suspends until the repository flow completes, because collect returns only then.
     */
    suspend fun load() {
        viewModel.conversionRepository.getAgroCardList(cardNumber, requestBody).collect {
            viewModel.cardActions.emit(it)
        }
    }
}

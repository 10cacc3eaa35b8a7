/*
 * Mirrors the view model's payment text into the payment field. invoke collects the paymentText
 * StateFlow until the calling coroutine is cancelled and hands each value to PaymentTextCollector.
 */
package uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asStateFlow

class PaymentBindingCollector(
    private val screen: MainScreen,
    private val paymentVh: MainScreen.PaymentForMOVh
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        screen.viewModel().paymentText.asStateFlow().collect(
            PaymentTextCollector(paymentVh)::invoke
        )
    }

    class PaymentTextCollector(
        private val paymentVh: MainScreen.PaymentForMOVh
    ) : suspend (String?) -> Unit {

        override suspend operator fun invoke(text: String?) {
            // Null and empty text both clear the field to an empty string.
            if (text.isNullOrEmpty()) {
                paymentVh.binding.mainmenuPaymentField.setText("")
            } else {
                paymentVh.binding.mainmenuPaymentField.setText(text)
            }
        }

    }
}
